// Stand-in for libGDX (the engine, not rebuilt): a region of a texture atlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class m extends q {
	public m(p texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}
}
