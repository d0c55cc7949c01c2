/*
 * A JSON callback that hands the friends leaderboard response to LeaderboardScreen.loadFriends,
 * which rebuilds the list from it.
 */
package com.gartevik.geoquiz.screens;

import org.json.JSONObject;

final class FriendsDataListener implements JsonCallback {
	FriendsDataListener (LeaderboardScreen leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	final LeaderboardScreen leaderboard;
	
	@Override
	public final void onResult(JSONObject data) {
		leaderboard.loadFriends(data);
	}
}
