/*
 * Plays the click sound. In mode 1 it then sets FlagsLoadedCallback as the loading screen's hook,
 * calls assetManager.b for the flag pack, and switches to the loading screen.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.badlogic.gdx.graphics.g2d.k;
import com.gartevik.geoquiz.manager.SoundManager;

final class PlayButtonListener implements b {
	final MenuScreen menu;

	PlayButtonListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		SoundManager.playSound("click");
		if (menu.mode == 1) {
			menu.game.loadingScreen.onLoaded = new FlagsLoadedCallback(this);
			menu.game.assets.assetManager.b("countries/flagpack", k.class);
			menu.game.setScreen(menu.game.loadingScreen);
		}
	}
}
