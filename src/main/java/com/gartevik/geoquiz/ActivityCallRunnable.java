/*
 * Runnable that, when run, calls runPendingAction on the activity it was built with.
 */
package com.gartevik.geoquiz;

final class ActivityCallRunnable implements Runnable {
	final GeoQuizActivity activity;
	ActivityCallRunnable(GeoQuizActivity activity) {
			this.activity = activity;
	}
	@Override
	public void run() {
		activity.runPendingAction();
	}
}
