// Stand-in for libGDX (the engine, not rebuilt): a bitmap font read from an AngelCode BMFont text
// file, used for text metrics only.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a_2 {
	private static final Pattern FIELD = Pattern.compile("(\\w+)=(-?\\d+)");
	public float lineHeight;
	final int[] advances = new int[256];

	public a_2(com.badlogic.gdx.files.a fontFile, q page) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.b(), "UTF-8"))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				int id = -1, advance = 0;
				Matcher field = FIELD.matcher(line);
				while (field.find()) {
					int value = Integer.parseInt(field.group(2));
					if (line.startsWith("common ") && field.group(1).equals("lineHeight")) lineHeight = value;
					if (field.group(1).equals("id")) id = value;
					if (field.group(1).equals("xadvance")) advance = value;
				}
				if (line.startsWith("char ") && id >= 0 && id < advances.length) advances[id] = advance;
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + fontFile.path, e);
		}
	}

	/** The width of one line of text at the font's own size. */
	public float width(CharSequence text) {
		float width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			width += c < advances.length ? advances[c] : 0;
		}
		return width;
	}
}
