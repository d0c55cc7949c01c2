// Stand-in for libGDX's scene2d (the engine, not rebuilt): the group. Act, draw and touch pass to
// the children, topmost first for touch.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.graphics.g2d.h;

import java.util.ArrayList;
import java.util.List;

public class e extends b_2 {
	final ArrayList<b_2> children = new ArrayList<b_2>();
	b_2 touched;

	public e() {
		this("");
	}

	public e(String name) {
		super(name);
	}

	/** adds a child */
	public void a(b_2 actor) {
		actor.a();
		actor.parent = this;
		children.add(actor);
	}

	/** the children */
	public List<b_2> d() {
		return children;
	}

	/** clears the children */
	public void e() {
		for (b_2 child : children) {
			child.parent = null;
		}
		children.clear();
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (b_2 child : new ArrayList<b_2>(children)) {
			child.a(delta);
		}
	}

	@Override
	public void a(h batch, float parentAlpha) {
		for (b_2 child : new ArrayList<b_2>(children)) {
			if (child.d_3) child.a(batch, parentAlpha * n.r);
		}
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		for (int index = children.size() - 1; index >= 0; index--) {
			b_2 child = children.get(index);
			if (child.d_3 && child.c_3 && child.a(child.toLocalX(x), child.toLocalY(y), pointer)) {
				touched = child;
				return true;
			}
		}
		return false;
	}

	@Override
	public void a(float x, float y) {
		b_2 child = touched;
		touched = null;
		if (child != null) child.a(child.toLocalX(x), child.toLocalY(y));
	}
}
