/*
 * Runnable, run on the UI thread for message code 3, that shows a Yes/No upgrade dialog from the
 * shared dialogBuilder. Yes goes to UpgradeClickListener and No to UpgradeCancelListener.
 */
package com.gartevik.geoquiz;

final class UpgradeDialogRunnable implements Runnable {
    final MessageHandler handler;
    		
    		UpgradeDialogRunnable(final MessageHandler handler) {
            this.handler = handler;
    	}
    public void run() {
        // Not cancelable, so the user must pick Yes or No to close the dialog.
        handler.activity.dialogBuilder.setMessage("There is a new update availible for "+handler.activity.getString(R.string.app_name) +"! Do you want to upgrade?")
    			.setCancelable(false)
    			.setPositiveButton("Yes",
    					new UpgradeClickListener(this))
    			.setNegativeButton("No", new UpgradeCancelListener(this));
        handler.activity.dialogBuilder.show();
    }
}
