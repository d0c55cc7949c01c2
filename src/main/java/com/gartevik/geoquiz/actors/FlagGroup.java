/*
 * Wraps a shape atlas region for a Country in a container whose g_2 and h copy the region's, with
 * the region shifted so the container's origin lies at its centre. a(x, y, pointer) therefore
 * tests a box centred on zero; it calls the listener and returns true on a hit while unlocked, and
 * returns false otherwise.
 */
package com.gartevik.geoquiz.actors;

import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.data.Country;

/** Button actor with image and text of country
 */
public class FlagGroup extends com.badlogic.gdx.d.a.e {

	public Country country = null;
	public boolean isCorrect = false; 
	public FlagGroupListener listener;
	public boolean locked=false;
	public FlagGroup (Country countryData, boolean isCorrectCountry) {
		super("flagGroup");
		
		com.badlogic.gdx.d.a.b.c flag = new com.badlogic.gdx.d.a.b.c("flag", GameAssets.instance.shapeAtlas.a(countryData.picture));
		g_2 = flag.g_2;
		h = flag.h;
		i = 0;
		j = 0;
		c_3 = true;
		
		// center the flag on the group's origin
		flag.e_3 = -g_2 * 0.5f;
		flag.f_2 = -h * 0.5f;
		
		a(flag);
		
		country = countryData;
		isCorrect =  isCorrectCountry;
	}
	
    
	@Override
	public boolean a(float x, float y, int pointer){
		// The bounds run half of g_2 and h either side of zero, so g_2 100 accepts x from -50 to
		// 50, both ends excluded.
		if ((x>-g_2/2 && x<g_2/2) && (y>-h/2 && y<h/2) && listener!=null && !locked){
			listener.onGroupSelected(this);
			return true;
		}
		else{
			return false;
		}
	}
}
