// Stand-in for libGDX's scene2d (the engine, not rebuilt): a button. q pressed region, r region,
// s click listener, t pressed; a touch down then up inside it calls s.
package com.badlogic.gdx.d.a.b;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.q;

public class a extends b_2 {
	public q q;
	public q r;
	public b s;
	public boolean t;

	public a(String name, q region) {
		super(name);
		this.q = region;
		this.r = region;
		g_2 = region.b();
		h = region.c();
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		t = b(x, y) != null;
		return t;
	}

	@Override
	public void a(float x, float y) {
		t = false;
		if (b(x, y) != null && s != null) s.a();
	}
}
