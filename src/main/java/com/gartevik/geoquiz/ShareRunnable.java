/*
 * Runnable, created by ShareClickListener, that builds a Bundle with one message string. It passes
 * the Bundle, the activity and "apprequests" to the activity's facebook.a, with a new
 * ShareListener as the callback argument.
 */
package com.gartevik.geoquiz;

import android.os.Bundle;

final class ShareRunnable implements Runnable {
	
	final GeoQuizActivity activity;
	ShareRunnable(GeoQuizActivity activity) {
			this.activity = activity;
	}
	@Override
	public void run() {
		Bundle params = new Bundle();
        params.putString("message", "Can you beat my score in GeoQuiz? Best Flag quiz on android!");
        activity.facebook.a(activity, "apprequests",
                params,
                new ShareListener(this));
	}
}
