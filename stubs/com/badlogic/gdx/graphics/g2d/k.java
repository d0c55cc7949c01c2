// Stand-in for libGDX (the engine, not rebuilt): a texture atlas read from libGDX's plain-text
// pack file (a page line after a blank line, then each region's name and its indented xy and size).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class k {
	final HashMap<String, m> regions = new HashMap<String, m>();
	final ArrayList<p> pages = new ArrayList<p>();

	public k(com.badlogic.gdx.files.a packFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.b(), "UTF-8"))) {
			p page = null;
			String name = null;
			int x = 0, y = 0;
			boolean newPage = true;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().isEmpty()) {
					newPage = true;
				} else if (newPage) {
					page = new p(packFile.sibling(line.trim()));
					pages.add(page);
					newPage = false;
				} else if (!line.startsWith(" ") && line.indexOf(':') < 0) {
					name = line.trim();
				} else if (name != null && line.trim().startsWith("xy:")) {
					int[] xy = numbers(line);
					x = xy[0];
					y = xy[1];
				} else if (name != null && line.trim().startsWith("size:")) {
					int[] size = numbers(line);
					regions.put(name, new m(page, x, y, size[0], size[1]));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + packFile.path, e);
		}
	}

	private static int[] numbers(String line) {
		String[] parts = line.substring(line.indexOf(':') + 1).split(",");
		return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
	}

	/** The region of that name, or null. */
	public m a(String name) {
		return regions.get(name);
	}

	public void c() {
		for (p page : pages) {
			page.c();
		}
	}
}
