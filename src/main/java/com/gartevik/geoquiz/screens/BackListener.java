package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

/**
 * Back action from LeaderboardScreen. It sets a new MenuScreen on the game.
 */
final class BackListener implements b {
	final LeaderboardScreen screen;

	BackListener(LeaderboardScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a() {
		this.screen.game.setScreen(new MenuScreen(this.screen.game));
	}
}
