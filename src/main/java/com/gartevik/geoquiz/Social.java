package com.gartevik.geoquiz;

import android.provider.Settings;

/**
 * What the game asks of the activity's social side: the Facebook login and session, the device,
 * the score post and the result screen's banner. It stands apart from the activity because
 * Context has a getDeviceId() of its own.
 */
public final class Social {
	public final GeoQuizActivity activity;

	Social(GeoQuizActivity activity) {
		this.activity = activity;
	}

	/** Signs in with Facebook; on completion the activity opens the leaderboard. */
	public void login() {
		activity.facebook.a(activity, new String[0], activity);
	}

	public String getAccessToken() {
		return activity.facebook.b();
	}

	public String getDeviceId() {
		return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** Posts the score on the feed, asking for publish_actions first while the session is not valid. */
	public void submitScore(int score) {
		if (activity.facebook.a()) {
			activity.game.post(new ScorePostRunnable(activity, score));
		} else {
			activity.runOnUiThread(new PermissionRequestRunnable(activity, new ScoreShareListener(activity, score)));
		}
	}

	/** The result screen has the banner bottom left. */
	public void onGameOver() {
		activity.handler.sendEmptyMessage(8);
	}
}
