// Stand-in for libGDX's scene2d (the engine, not rebuilt): an image, sized from its region; it
// takes a touch inside it.
package com.badlogic.gdx.d.a.b;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.q;

public class c extends b_2 {
	public final q region;

	public c(String name, q region) {
		super(name);
		this.region = region;
		g_2 = region.b();
		this.h = region.c();
	}

	@Override
	public void a(h batch, float parentAlpha) {
		batch.a(n.o, n.p, n.q, n.r * parentAlpha);
		batch.a(region, e_3, f_2, i, j, g_2, this.h, k, l, m);
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return b(x, y) != null;
	}
}
