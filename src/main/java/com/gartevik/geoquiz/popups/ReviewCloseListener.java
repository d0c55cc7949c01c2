/*
 * Calls a() on the held ReviewPopup, then c() on that popup's background texture.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.b;

final class ReviewCloseListener implements b {
	final ReviewPopup popup;

	ReviewCloseListener(ReviewPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a() {
		this.popup.a();
		this.popup.background.c();
	}
}
