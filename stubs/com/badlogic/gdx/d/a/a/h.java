// Stand-in for libGDX's scene2d (the engine, not rebuilt): actions side by side; each action's
// listener is called as it ends.
package com.badlogic.gdx.d.a.a;

import com.badlogic.gdx.d.a.a_2;
import com.badlogic.gdx.d.a.b_2;

public final class h extends a_2 {
	private final a_2[] actions;
	private final boolean[] ended;

	h(a_2[] actions) {
		this.actions = actions;
		this.ended = new boolean[actions.length];
	}

	public static h a(a_2... actions) {
		return new h(actions);
	}

	@Override
	public float duration() {
		float duration = 0;
		for (a_2 action : actions) {
			duration = Math.max(duration, action.duration());
		}
		return duration;
	}

	@Override
	public boolean run(b_2 actor, float t) {
		boolean all = true;
		for (int i = 0; i < actions.length; i++) {
			if (!ended[i] && actions[i].run(actor, t)) {
				ended[i] = true;
				actions[i].ended();
			}
			all &= ended[i];
		}
		return all;
	}
}
