/*
 * Passes a fixed Facebook page address to openUrl on the held MenuScreen's game.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

final class FacebookClickListener implements b {
	final MenuScreen menu;

	FacebookClickListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		this.menu.game.openUrl("http://www.facebook.com/pages/Example-Page/100000000000000");
	}
}
