// Stand-in for libGDX (the engine, not rebuilt): a colour; o, p, q, r are red, green, blue, alpha.
package com.badlogic.gdx.graphics;

public final class b {
	public float o = 1, p = 1, q = 1, r = 1;
}
