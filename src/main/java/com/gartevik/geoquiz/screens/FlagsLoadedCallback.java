/*
 * On completion, passes a new ScreenSwitchRunnable wrapping this callback to g.a.a; the runnable
 * reaches the game through clickListener.menu.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.g;

final class FlagsLoadedCallback implements Callback {
	final PlayButtonListener clickListener;

	FlagsLoadedCallback(PlayButtonListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onComplete() {
		g.a.a(new ScreenSwitchRunnable(this));
	}
}
