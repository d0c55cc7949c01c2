/*
 * A listener on the leaderboard's title image: its a() plays the click sound and makes a new
 * MenuScreen the game's screen.
 */
package com.gartevik.geoquiz.screens;

import com.badlogic.gdx.d.a.b.b;
import com.gartevik.geoquiz.manager.SoundManager;

final class PlayButtonListener2 implements b {
	PlayButtonListener2(LeaderboardScreen leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	final LeaderboardScreen leaderboard;
	
	@Override
	public final void a() {
		SoundManager.playSound("click");
		leaderboard.game.setScreen(new MenuScreen(leaderboard.game));
	}
}
