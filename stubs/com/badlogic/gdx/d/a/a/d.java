// Stand-in for libGDX's scene2d (the engine, not rebuilt): fade out (alpha to 0).
package com.badlogic.gdx.d.a.a;

public final class d extends b {
	d(float duration) {
		super(duration, 0);
	}

	public static d c(float duration) {
		return new d(duration);
	}
}
