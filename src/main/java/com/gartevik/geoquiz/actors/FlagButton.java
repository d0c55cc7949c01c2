/*
 * Holds a Country and whether it is the correct answer, built from the flag atlas region named by
 * the country's picture; a(x, y) passes the button to its listener only for points strictly inside
 * 0..g_2 by 0..h, while a listener is set and answered is false.
 */
package com.gartevik.geoquiz.actors;

import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.data.Country;

/** Button Actor with Country Info
 */
public class FlagButton extends com.badlogic.gdx.d.a.b.c {

	public Country country = null;
	public boolean isCorrect = false; 
	public FlagButtonListener listener;
	public boolean answered=false;
	public FlagButton (Country countryData, boolean isCorrectCountry) {
		super("flag", GameAssets.instance.flagAtlas.a(countryData.picture));
		country = countryData;
		isCorrect =  isCorrectCountry;
	}
	
    
	@Override
	public void a(float x, float y){
		if ((x>0 && x<g_2) && (y>0 && y<h) && listener!=null && !answered)
			listener.onFlagSelected(this);
	}
}
