/*
 * Builds a new GameScreen on the menu's game and sets it as the screen, reaching the game through
 * callback.clickListener.menu.
 */
package com.gartevik.geoquiz.screens;

final class ScreenSwitchRunnable implements Runnable {
	final FlagsLoadedCallback callback;

	ScreenSwitchRunnable(FlagsLoadedCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.clickListener.menu.game.setScreen(new GameScreen(this.callback.clickListener.menu.game));
	}
}
