/*
 * A JSON callback that hands the world leaderboard response to LeaderboardScreen.loadWorld; the
 * screen's constructor and WorldTabListener both use it.
 */
package com.gartevik.geoquiz.screens;

import org.json.JSONObject;

/* leaderboard geters */

final class WorldDataListener implements JsonCallback {
	WorldDataListener (LeaderboardScreen leaderboard) {
		this.leaderboard = leaderboard;
	}
	
	final LeaderboardScreen leaderboard;
	
	@Override
	public final void onResult(JSONObject data) {			
		leaderboard.loadWorld(data);
	}
}
