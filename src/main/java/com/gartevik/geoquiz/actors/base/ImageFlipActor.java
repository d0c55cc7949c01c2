/*
 * Draws one of two inherited regions, q when t is set and r otherwise, and shifts only q by
 * offsetX and offsetY, with r's alpha scaled by parentAlpha.
 */
package com.gartevik.geoquiz.actors.base;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.q;

/** Image Actor which handles 2 images: front and back.
 */
public class ImageFlipActor extends com.badlogic.gdx.d.a.b.a{
	
	public ImageFlipActor (String name, q frontImage) {
		super(name, frontImage);
	}

	private float offsetX,offsetY;

	
	@Override
	public void a (h batch, float parentAlpha)
	{
		
		q image;
		float diff = 0;
		float diffY = 0;
		if (t)
		{
			image = q;
			diff = offsetX; 
			diffY = offsetY;
		}
		else
		{
			image = r;
		}
		
		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		if (image.a() != null)
		{
			// When k, l and m are all zero, the shorter batch.a call is used; otherwise i, j, k, l
			// and m are passed as well.
			if (k == 0 && l == 0 && m == 0)
				batch.a(image, e_3  - diff, f_2 + diffY, g_2, h);
			else
				batch.a(image, e_3 - diff, f_2 + diffY, i, j, g_2, h, k, l, m);
		}
	}


}
