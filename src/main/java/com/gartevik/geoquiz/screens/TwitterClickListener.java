/*
 * Passes a fixed Twitter account address to openUrl on the held menu's game.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

final class TwitterClickListener implements b {
	final MenuScreen menu;

	TwitterClickListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		this.menu.game.openUrl("https://twitter.com/ExampleAccount");
	}
}
