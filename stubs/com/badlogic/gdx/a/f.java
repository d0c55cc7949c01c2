// Stand-in for libGDX (the engine, not rebuilt): the asset manager. Queued files are loaded one per
// update, each by its type's constructor that takes a file handle.
package com.badlogic.gdx.a;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
	final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	final HashMap<String, Object> loaded = new HashMap<String, Object>();

	/** Queues a file. */
	public void b(String path, Class<?> type) {
		if (!loaded.containsKey(path)) queue.put(path, type);
	}

	/** Loads the next queued file; true once all queued files are loaded. */
	public boolean a() {
		Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
		if (next.hasNext()) {
			Map.Entry<String, Class<?>> entry = next.next();
			next.remove();
			com.badlogic.gdx.files.a file = com.badlogic.gdx.g.e.b(entry.getKey());
			try {
				loaded.put(entry.getKey(), entry.getValue().getConstructor(com.badlogic.gdx.files.a.class).newInstance(file));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Cannot load " + entry.getKey(), e);
			}
		}
		return queue.isEmpty();
	}

	/** A loaded file; one not loaded throws. */
	public <T> T a(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (asset == null) throw new RuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public boolean a(Object asset) {
		return loaded.containsValue(asset);
	}

	/** Unloads a file. */
	public void a(String path) {
		loaded.remove(path);
		queue.remove(path);
	}

	public void c() {
		loaded.clear();
		queue.clear();
	}
}
