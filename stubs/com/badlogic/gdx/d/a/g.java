// Stand-in for libGDX's scene2d (the engine, not rebuilt): the listener of an action's end.
package com.badlogic.gdx.d.a;

public interface g {
	void a();
}
