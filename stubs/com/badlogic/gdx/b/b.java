// Stand-in for libGDX (the engine, not rebuilt): a sound effect. It counts its plays.
package com.badlogic.gdx.b;

public class b {
	public int plays;

	public b(com.badlogic.gdx.files.a file) {
		try {
			file.b().close();
		} catch (java.io.IOException ignored) {
		}
	}

	/** play at a volume */
	public void a(float volume) {
		plays++;
	}
}
