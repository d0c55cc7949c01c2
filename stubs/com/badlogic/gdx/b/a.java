// Stand-in for libGDX (the engine, not rebuilt): music. It keeps its state and plays on no device.
package com.badlogic.gdx.b;

public class a {
	public boolean playing, released;

	public a(com.badlogic.gdx.files.a file) {
		try {
			file.b().close();
		} catch (java.io.IOException ignored) {
		}
	}

	/** play */
	public void a() {
		playing = true;
	}

	/** pause */
	public void b() {
		playing = false;
	}

	/** stop */
	public void c() {
		playing = false;
	}

	/** pause */
	public void d() {
		playing = false;
	}

	public void release() {
		playing = false;
		released = true;
	}
}
