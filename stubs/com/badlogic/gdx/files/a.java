// Stand-in for libGDX (the engine, not rebuilt): a file handle on the app's Android assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class a {
	public final AssetManager assets;
	public final String path;

	public a(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	/** Opens the file; a missing file throws. */
	public InputStream b() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("File not found: " + path, e);
		}
	}

	/** A handle on another file of the same folder. */
	public a sibling(String name) {
		int slash = path.lastIndexOf('/');
		return new a(assets, slash < 0 ? name : path.substring(0, slash + 1) + name);
	}
}
