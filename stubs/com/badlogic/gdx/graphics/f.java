// Stand-in for libGDX (the engine, not rebuilt): GL, which draws nothing here.
package com.badlogic.gdx.graphics;

public class f {
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
