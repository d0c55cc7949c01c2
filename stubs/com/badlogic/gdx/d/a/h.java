// Stand-in for libGDX's scene2d (the engine, not rebuilt): the stage. It maps screen pixels (y
// down) to its own units (y up) and sends a touch up to the actor that took the touch down.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.g;

public class h {
	/** width */
	public float a_3;
	final float height;
	public final e root = new e("root");
	final com.badlogic.gdx.graphics.g2d.h batch = new com.badlogic.gdx.graphics.g2d.h();

	public h(float width, float height) {
		this.a_3 = width;
		this.height = height;
		root.g_2 = width;
		root.h = height;
	}

	public float a() {
		return a_3;
	}

	public float b() {
		return height;
	}

	public void a(b_2 actor) {
		root.a(actor);
	}

	/** act */
	public void a(float delta) {
		root.a(delta);
	}

	/** draw */
	public void d() {
		root.a(batch, 1);
	}

	/** clear */
	public void e() {
		root.e();
	}

	/** dispose */
	public void c() {
	}

	public boolean a(int keycode) {
		return false;
	}

	public boolean b(int keycode) {
		return false;
	}

	public boolean a(char character) {
		return false;
	}

	public boolean a(int x, int y, int pointer, int button) {
		return root.a(toStageX(x), toStageY(y), pointer);
	}

	public boolean b(int x, int y, int pointer, int button) {
		boolean taken = root.touched != null;
		root.a(toStageX(x), toStageY(y));
		return taken;
	}

	public boolean a(int x, int y, int pointer) {
		return false;
	}

	private float toStageX(int x) {
		return x * a_3 / g.b.c();
	}

	private float toStageY(int y) {
		return (g.b.d() - y) * height / g.b.d();
	}
}
