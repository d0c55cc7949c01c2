// Stand-in for libGDX's scene2d (the engine, not rebuilt): fade in (alpha to 1).
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.b_2;

public class b extends a {
	private final float to;
	private float from;

	b(float duration, float to) {
		super(duration);
		this.to = to;
	}

	public static b c(float duration) {
		return new b(duration, 1);
	}

	@Override
	void begin(b_2 actor) {
		from = actor.n.r;
	}

	@Override
	void apply(b_2 actor, float progress) {
		actor.n.r = between(from, to, progress);
	}
}
