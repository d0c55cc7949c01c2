/*
 * Runnable that calls the activity's facebook.a with the activity, a one-element array holding
 * publish_actions, and the callback given at construction.
 */
package com.gartevik.geoquiz;

import com.a.a.d;

final class PermissionRequestRunnable implements Runnable {
	final GeoQuizActivity activity;
	private final d callback;
	
	PermissionRequestRunnable(GeoQuizActivity activity,d callback) {
			this.activity = activity;
			this.callback=callback;
	}
	@Override
	public void run() {
		
		
		
		activity.facebook.a(activity,new String[]{"publish_actions"},callback);
		
	}
}
