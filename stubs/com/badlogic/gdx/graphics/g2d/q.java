// Stand-in for libGDX (the engine, not rebuilt): a texture region.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class q {
	final p texture;
	final int x, y, width, height;

	public q(p texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public q(q region) {
		this(region.texture, region.x, region.y, region.width, region.height);
	}

	public p a() {
		return texture;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}
}
