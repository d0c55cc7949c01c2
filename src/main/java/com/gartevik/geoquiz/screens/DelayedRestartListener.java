package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.g;

/**
 * Runs when a GameScreen sequence completes. The menu screen is built later inside
 * ScreenSwitchTask.run, not in this callback.
 */
final class DelayedRestartListener implements Callback {
	DelayedRestartListener(GameScreen outer) {
		this.outer = outer;
	}
	
	final GameScreen outer;		
	
	@Override
	public final void onComplete() {
		g.a.a(new ScreenSwitchTask(this));
	}	
}
