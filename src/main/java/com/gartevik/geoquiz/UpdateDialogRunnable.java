/*
 * Runnable, run on the UI thread for message code 2, that shows an update dialog from the shared
 * dialogBuilder. Its only button, OK, triggers MarketClickListener.
 */
package com.gartevik.geoquiz;

final class UpdateDialogRunnable implements Runnable {
    final MessageHandler handler;
    		
    		UpdateDialogRunnable(final MessageHandler handler) {
            this.handler = handler;
    	}
    public void run() {
        // setCancelable(false) keeps back presses from closing the dialog, leaving OK as the only
        // way out.
        handler.activity.dialogBuilder.setMessage("New Update of "+handler.activity.getString(R.string.app_name) +" is availlible, please download it to proceed")
    			.setCancelable(false)
    			.setPositiveButton("OK",
    					new MarketClickListener(this));
        handler.activity.dialogBuilder.show();
    }
}
