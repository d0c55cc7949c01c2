/*
 * Handles a flip of the leaderboard's world tab: it marks that tab flipped and the friends tab
 * not, then fills the list with world rows. If no world response is cached yet, it starts a
 * ScoreSubmitTask whose result reaches worldHandler; otherwise it replays worldData.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.actors.base.FlipListener;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.ScoreSubmitTask;

final class WorldTabListener implements FlipListener {
	WorldTabListener (LeaderboardScreen leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	final LeaderboardScreen leaderboard;
		
	@Override
	public void onFlip() {
		// This listener is attached to worldTab. loadingPopup goes to stage.a before loading,
		// and loadWorld ends with loadingPopup.a().
		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.worldTab.flipped = true;
		leaderboard.friendsTab.flipped = false;
		// worldData is usually already set here, because the constructor's request fills it
		// through loadWorld.
		if (leaderboard.worldData == null) {
			// The static fields are shared with FriendsTabListener, so all four are set again
			// before each execute.
			ScoreSubmitTask.accessToken = leaderboard.game.social.getAccessToken();
			ScoreSubmitTask.scoreType = "world";
			ScoreSubmitTask.deviceId = leaderboard.game.social.getDeviceId();
			ScoreSubmitTask.score = Preferences.instance.bestScore;
			ScoreSubmitTask task = new ScoreSubmitTask();
			task.execute(leaderboard.worldHandler);
		}
		else leaderboard.worldHandler.onResult(leaderboard.worldData);		
	}
}
