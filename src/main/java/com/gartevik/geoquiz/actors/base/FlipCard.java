/*
 * Card that draws frontRegion or backRegion depending on flipped, and resets g_2 and h to the
 * drawn region's size on every draw. A press toggles flipped, calls listener.onFlip and sets busy,
 * which blocks further flips until a(x, y) clears it. The back face is drawn shifted left by
 * widthDiff and up by offsetY.
 */
package com.gartevik.geoquiz.actors.base;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.q;

/** Actor like card, which you can flip and it will show another side of the card
 */
public class FlipCard extends b_2{
	public final q frontRegion;
	public final q backRegion;
	public FlipListener listener;
	public boolean flipped = false;
	protected boolean busy = false;
	private int widthDiff = 0;
	private int offsetY = 0;
	
	public FlipCard(String id, q front, q back){
		super(id);
		// The first size comes from the back region; the first draw replaces it with the front's,
		// because flipped starts false.
		g_2 = back.b();
		h = back.c();
		
		// Half the absolute width difference, rounded down: widths 120 and 100 give 10.
		widthDiff = Math.abs(front.b() - back.b()) / 2;
		
		frontRegion = new q(front);	
		backRegion = new q(back);
	}
	
	@Override
	public void a(float x, float y){
		if (busy){
			busy = false;
		}
	}
	
	@Override
	public void a (h batch, float parentAlpha)
	{
		if (!flipped){
			g_2 = frontRegion.b();
			h = frontRegion.c();			
		}
		else{
			g_2 = backRegion.b();
			h = backRegion.c();
		}
		
		q image;
		float diff = 0;
		float diffY = 0;
		if (flipped)
		{
			image = backRegion;
			diff = widthDiff;
			diffY = offsetY;
		}
		else
		{
			image = frontRegion;
		}
		
		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		if (image.a() != null)
		{
			if (k == 0 && l == 0 && m == 0)
				batch.a(image, e_3 - diff, f_2 + diffY, g_2, h);
			else
				batch.a(image, e_3 - diff, f_2 + diffY, i, j, g_2, h, k, l, m);
		}
	}
	
	@Override
	public boolean a(float x, float y, int pointer){
		
		// b(x, y) returns this only for points strictly inside 0..g_2 by 0..h, so presses outside
		// that box, and presses while busy, return false.
		if (b(x,y) != null  && !busy){
			busy = true;
			flipped = !(flipped);
			if (listener!= null) listener.onFlip();
			return true;
		}
		else{
			return false;
		}
	}
	@Override
	public b_2 b(float x, float y){
		return (x>0 && y>0 && x<g_2 && y<h) ? this : null;	  
	}
	
}
