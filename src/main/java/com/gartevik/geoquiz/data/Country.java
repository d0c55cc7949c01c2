/*
 * Country fields filled by LevelData; picture names an atlas region.
 */
package com.gartevik.geoquiz.data;

public class Country {
	public String name;
	public String capital;
	public int    colors;
	public String code;
	public String picture;
}
