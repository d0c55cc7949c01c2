// Stand-in for libGDX's scene2d (the engine, not rebuilt): a button's click listener.
package com.badlogic.gdx.d.a.b;

public interface b {
	void a();
}
