// Stand-in for libGDX's scene2d (the engine, not rebuilt): the actor. e_3, f_2 position, g_2, h
// size, i, j origin, k, l scale, m rotation, n colour, c_3 touchable, d_3 visible.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.graphics.g2d.h;

import java.util.ArrayList;

public class b_2 {
	public final String name;
	public e parent;
	public float e_3, f_2, g_2, h, i, j, k = 1, l = 1, m;
	public final com.badlogic.gdx.graphics.b n = new com.badlogic.gdx.graphics.b();
	public boolean c_3 = true, d_3 = true;
	final ArrayList<a_2> actions = new ArrayList<a_2>();

	public b_2(String name) {
		this.name = name;
	}

	/** act: runs the actions; an ended one is removed and its listener called. */
	public void a(float delta) {
		for (a_2 action : new ArrayList<a_2>(actions)) {
			action.time += delta;
			if (action.run(this, action.time)) {
				actions.remove(action);
				action.ended();
			}
		}
	}

	/** draw */
	public void a(h batch, float parentAlpha) {
	}

	/** touch down at a point in the actor's own coordinates; true if it takes the touch */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/** touch up, sent to the actor that took the touch down */
	public void a(float x, float y) {
	}

	/** hit */
	public b_2 b(float x, float y) {
		return x >= 0 && x < g_2 && y >= 0 && y < h ? this : null;
	}

	/** removes the actor from its parent */
	public void a() {
		if (parent != null) parent.d().remove(this);
		parent = null;
	}

	public void a(a_2 action) {
		actions.add(action);
	}

	/** A point of the parent's coordinates in this actor's, scaled about the origin. */
	float toLocalX(float x) {
		return (x - e_3 - i) / k + i;
	}

	float toLocalY(float y) {
		return (y - f_2 - j) / l + j;
	}
}
