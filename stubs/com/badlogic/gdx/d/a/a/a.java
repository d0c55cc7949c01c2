// Stand-in for libGDX's scene2d (the engine, not rebuilt): an action that moves a value from where
// it was at its start to its target over its duration.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public abstract class a extends a_2 {
	final float duration;
	private boolean begun;

	a(float duration) {
		this.duration = duration;
	}

	@Override
	public float duration() {
		return duration;
	}

	@Override
	public boolean run(b_2 actor, float t) {
		if (!begun) {
			begun = true;
			begin(actor);
		}
		apply(actor, duration <= 0 ? 1 : Math.min(1, t / duration));
		return t >= duration;
	}

	abstract void begin(b_2 actor);

	abstract void apply(b_2 actor, float progress);

	static float between(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
