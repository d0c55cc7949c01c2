// Stand-in for libGDX's scene2d (the engine, not rebuilt): a label; its width and height follow
// its text, set in the font at the text size.
package com.badlogic.gdx.d.a.b;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;

public class d extends b_2 {
	public final a_2 font;
	public String text;
	float size;
	float wrapWidth;

	public d(String name, a_2 font, String text) {
		super(name);
		this.font = font;
		this.size = font.lineHeight;
		a(text);
	}

	/** sets the text on one line */
	public void a(String text) {
		this.text = text;
		wrapWidth = 0;
		layout();
	}

	/** sets the text wrapped to the label's width */
	public void a(String text, com.badlogic.gdx.graphics.g2d.d alignment) {
		this.text = text;
		wrapWidth = g_2;
		layout();
	}

	/** text size */
	public void b(float size) {
		this.size = size;
		layout();
	}

	private void layout() {
		float scale = size / font.lineHeight;
		if (wrapWidth <= 0) {
			g_2 = font.width(text) * scale;
			h = size;
			return;
		}
		int lines = 1;
		float line = 0;
		for (String word : text.split(" ")) {
			float width = font.width(word + " ") * scale;
			if (line > 0 && line + width > wrapWidth) {
				lines++;
				line = 0;
			}
			line += width;
		}
		h = lines * size;
	}
}
