/*
 * Base of the game's screens: keeps the shared GameContext and declares the render, paused-flag,
 * pause and dispose hooks.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.GameContext;

public abstract class BaseScreen {	
	public BaseScreen(GameContext game) {
		this.game = game;
	}
	
	public GameContext game;
	public abstract void render(float delta);
	public abstract void setPaused(boolean b);
	public abstract void pause();
	public abstract void dispose();
}
