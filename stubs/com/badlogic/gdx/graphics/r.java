// Stand-in for libGDX (the engine, not rebuilt): the texture filter.
package com.badlogic.gdx.graphics;

public enum r {
	Linear
}
