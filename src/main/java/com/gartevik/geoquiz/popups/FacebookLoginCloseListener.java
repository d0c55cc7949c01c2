/*
 * Calls a() on the held FacebookLoginPopup, then c() on that popup's background texture.
 */
package com.gartevik.geoquiz.popups;

import com.badlogic.gdx.d.a.b.b;

final class FacebookLoginCloseListener implements b {
	final FacebookLoginPopup popup;

	FacebookLoginCloseListener(FacebookLoginPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void a() {
		this.popup.a();
		this.popup.background.c();
	}
}
