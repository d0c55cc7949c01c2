// Stand-in for libGDX's scene2d (the engine, not rebuilt): move to.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.b_2;

public final class f extends a {
	private final float x, y;
	private float fromX, fromY;

	f(float x, float y, float duration) {
		super(duration);
		this.x = x;
		this.y = y;
	}

	public static f a(float x, float y, float duration) {
		return new f(x, y, duration);
	}

	@Override
	void begin(b_2 actor) {
		fromX = actor.e_3;
		fromY = actor.f_2;
	}

	@Override
	void apply(b_2 actor, float progress) {
		actor.e_3 = between(fromX, x, progress);
		actor.f_2 = between(fromY, y, progress);
	}
}
