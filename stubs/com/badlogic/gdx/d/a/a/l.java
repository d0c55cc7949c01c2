// Stand-in for libGDX's scene2d (the engine, not rebuilt): a sequence; each action's listener is
// called as it ends.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class l extends a_2 {
	private final a_2[] actions;
	private int index;
	private float start;

	l(a_2[] actions) {
		this.actions = actions;
	}

	public static l a(a_2... actions) {
		return new l(actions);
	}

	@Override
	public float duration() {
		float duration = 0;
		for (a_2 action : actions) {
			duration += action.duration();
		}
		return duration;
	}

	@Override
	public boolean run(b_2 actor, float t) {
		while (index < actions.length) {
			a_2 action = actions[index];
			if (!action.run(actor, t - start)) return false;
			start += action.duration();
			index++;
			action.ended();
		}
		return true;
	}
}
