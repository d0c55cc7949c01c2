// Stand-in for libGDX (the engine, not rebuilt): the file type.
package com.badlogic.gdx;

public enum f {
	Internal
}
