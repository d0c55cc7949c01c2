// Stand-in for libGDX (the engine, not rebuilt): the sprite batch, which draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class h {
	public void e() {
	}

	public void f() {
	}

	public void a(float red, float green, float blue, float alpha) {
	}

	public void a(q region, float x, float y, float width, float height) {
	}

	public void a(q region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}
}
