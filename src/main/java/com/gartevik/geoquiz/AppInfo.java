package com.gartevik.geoquiz;

/**
 * Display facts shared by every screen. The game has two content sets, 480x320 and 800x480;
 * screenSize is {height, width} of the one in use and pathParts gives its asset folder, e.g.
 * {"320", "480"} gives "480_320".
 */
public final class AppInfo {
	public static int[] screenSize = {320, 480};
	public static String[] pathParts = {"320", "480"};
	public static float density = 1.0F;
	public static float scaleX = 1.0F;
	public static float scaleY = 1.0F;
	public static float densityX = 1.0F;
	public static float densityY = 1.0F;
}
