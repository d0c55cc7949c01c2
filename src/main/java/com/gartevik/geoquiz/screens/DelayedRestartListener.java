/*
 * Its onComplete posts a ScreenSwitchTask through g.a.a, which later makes a new MenuScreen the
 * game's screen.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.g;

final class DelayedRestartListener implements Callback {
	DelayedRestartListener(GameScreen gameScreen) {
		this.gameScreen = gameScreen;
	}
	
	final GameScreen gameScreen;		
	
	@Override
	public final void onComplete() {
		g.a.a(new ScreenSwitchTask(this));
	}	
}
