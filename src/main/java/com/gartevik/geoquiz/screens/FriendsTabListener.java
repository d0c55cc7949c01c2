/*
 * Handles a flip of the leaderboard's friends tab: it marks that tab flipped and the world tab
 * not, then fills the list with friends rows. On the first flip it starts a ScoreSubmitTask whose
 * result reaches friendsHandler; later flips replay the cached friendsData.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.actors.base.FlipListener;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.ScoreSubmitTask;

final class FriendsTabListener implements FlipListener {
	FriendsTabListener (LeaderboardScreen leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	final LeaderboardScreen leaderboard;
		
	@Override
	public void onFlip() {
		// This listener is attached to friendsTab. loadingPopup goes to stage.a before loading,
		// and loadFriends ends with loadingPopup.a().
		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.friendsTab.flipped = true;
		leaderboard.worldTab.flipped = false;
		// friendsData is set by the first loadFriends call, so only the first flip starts a
		// request.
		if (leaderboard.friendsData == null) {
			// These static fields are shared with WorldTabListener and the screen's constructor,
			// so all four are set again right before each execute.
			ScoreSubmitTask.scoreType = "friends";
			ScoreSubmitTask.accessToken = leaderboard.game.social.getAccessToken();
			ScoreSubmitTask.deviceId = leaderboard.game.social.getDeviceId();
			ScoreSubmitTask.score = Preferences.instance.bestScore;
			ScoreSubmitTask task = new ScoreSubmitTask();
			task.execute(leaderboard.friendsHandler);
		}
		else leaderboard.friendsHandler.onResult(leaderboard.friendsData);		
	}
}
