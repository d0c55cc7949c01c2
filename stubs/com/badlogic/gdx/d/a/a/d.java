// Stand-in for libGDX's scene2d (the engine, not rebuilt): fade out (alpha to 0).
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.b_2;

public final class d extends a {
	private float from;

	d(float duration) {
		super(duration);
	}

	public static d c(float duration) {
		return new d(duration);
	}

	@Override
	void begin(b_2 actor) {
		from = actor.n.r;
	}

	@Override
	void apply(b_2 actor, float progress) {
		actor.n.r = between(from, 0, progress);
	}
}
