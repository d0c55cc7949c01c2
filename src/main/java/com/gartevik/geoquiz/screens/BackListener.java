package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;

/**
 * Back action from LeaderboardScreen. It goes through game.gameScreen, not this screen.
 */
final class BackListener implements b {
	final LeaderboardScreen screen;

	BackListener(LeaderboardScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a() {
		this.screen.game.gameScreen.showMenu();
	}
}
