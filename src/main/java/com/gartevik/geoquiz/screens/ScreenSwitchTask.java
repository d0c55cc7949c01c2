/*
 * A Runnable posted by DelayedRestartListener; when run, it makes a new MenuScreen the screen of
 * that GameScreen's game.
 */
package com.gartevik.geoquiz.screens;

final class ScreenSwitchTask implements Runnable {
	ScreenSwitchTask (DelayedRestartListener listener) {
		this.listener = listener;
	}

	final DelayedRestartListener listener;

	@Override
	public final void run() {
		listener.gameScreen.game.setScreen(new MenuScreen(listener.gameScreen.game));
	}
}
