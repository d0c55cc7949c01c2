// Stand-in for libGDX (the engine, not rebuilt): text alignment.
package com.badlogic.gdx.graphics.g2d;

public enum d {
	CENTER
}
