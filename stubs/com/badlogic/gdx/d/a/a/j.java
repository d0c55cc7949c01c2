// Stand-in for libGDX's scene2d (the engine, not rebuilt): scale to.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.b_2;

public final class j extends a {
	private final float scaleX, scaleY;
	private float fromX, fromY;

	j(float scaleX, float scaleY, float duration) {
		super(duration);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public static j a(float scaleX, float scaleY, float duration) {
		return new j(scaleX, scaleY, duration);
	}

	@Override
	void begin(b_2 actor) {
		fromX = actor.k;
		fromY = actor.l;
	}

	@Override
	void apply(b_2 actor, float progress) {
		actor.k = between(fromX, scaleX, progress);
		actor.l = between(fromY, scaleY, progress);
	}
}
