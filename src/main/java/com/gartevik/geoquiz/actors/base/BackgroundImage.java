/*
 * Image cut from a texture's top-left corner and drawn between batch.e and batch.f calls until
 * disableBatch runs; centerOnScreen places it from AppInfo.screenSize.
 */
package com.gartevik.geoquiz.actors.base;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;

public class BackgroundImage extends com.badlogic.gdx.d.a.b.c  {

	
	public BackgroundImage (String name, q region) {
		super(name, region);
		
	}
	public static BackgroundImage create(p texture, float width, float height){
		// The width and height are truncated to int, so 100.9 becomes 100.
		q region = new q(texture,0,0, (int)width, (int) height);
		return new BackgroundImage("bgImage", region);
	}
	
	
	
	@Override
	public void a (h batch, float parentAlpha)
{
	// batch.e and batch.f bracket the draw until disableBatch() is called. After that, super.a runs
	// alone.
	if (!skipBatch) batch.e();
	super.a(batch,parentAlpha);
	if (!skipBatch)batch.f();
}
	
	private boolean skipBatch= false;
	public void disableBatch(){
		skipBatch = true;
	}
	public void centerOnScreen(){
		// screenSize[1] sets e_3 and screenSize[0] sets f_2; screenSize {480, 800} with g_2 200
		// gives e_3 300.
		e_3 = (AppInfo.screenSize[1]/2) - (g_2/2);
		f_2 = (AppInfo.screenSize[0]/2) - (h/2);	
	}
}
