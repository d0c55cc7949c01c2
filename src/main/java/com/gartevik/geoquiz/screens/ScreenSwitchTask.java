package com.gartevik.geoquiz.screens;

final class ScreenSwitchTask implements Runnable {
	ScreenSwitchTask (DelayedRestartListener outer) {
		this.outer = outer;
	}

	final DelayedRestartListener outer;

	@Override
	public final void run() {
		// Each run builds a fresh MenuScreen from the GameScreen's context and makes it current.
		MenuScreen screen = new MenuScreen(outer.outer.game);
		outer.outer.game.setScreen(screen);
	}
}
