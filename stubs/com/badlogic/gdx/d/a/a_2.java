// Stand-in for libGDX's scene2d (the engine, not rebuilt): an action. An action object may stand in
// two sequences at once, so it is run by its time since its start rather than by deltas.
package com.badlogic.gdx.d.a;

public abstract class a_2 {
	g listener;
	float time;

	/** sets the listener called when the action ends */
	public void a(g listener) {
		this.listener = listener;
	}

	public abstract float duration();

	/** Applies the action {@code t} seconds after its start; true once it has ended. */
	public abstract boolean run(b_2 actor, float t);

	public void ended() {
		if (listener != null) listener.a();
	}
}
