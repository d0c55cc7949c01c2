/*
 * Runnable that shows the activity's exitDialog, which DismissClickListener later dismisses.
 */
package com.gartevik.geoquiz;

final class ShowDialogRunnable implements Runnable {
	final GeoQuizActivity activity;
	ShowDialogRunnable(GeoQuizActivity activity) {
			this.activity = activity;
		}
	
	@Override
	public void run() {
		activity.exitDialog.show();
		
	}
}
