// Stand-in for libGDX (the engine, not rebuilt): a texture. The file must exist; nothing is drawn.
package com.badlogic.gdx.graphics;

import java.io.IOException;

public class p {
	public p(String internalPath) {
		this(com.badlogic.gdx.g.e.b(internalPath));
	}

	public p(com.badlogic.gdx.files.a file) {
		try {
			file.b().close();
		} catch (IOException ignored) {
		}
	}

	public void a(r minFilter, r magFilter) {
	}

	public void c() {
	}
}
