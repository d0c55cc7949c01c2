/*
 * Runnable, run on the UI thread by MessageHandler, that fills the activity's shared dialogBuilder
 * with a quit question and Yes/No buttons and then shows it.
 */
package com.gartevik.geoquiz;

final class QuitDialogRunnable implements Runnable {
    final MessageHandler handler;
    		
    		QuitDialogRunnable(final MessageHandler handler) {
            this.handler = handler;
    	}
    public void run() {
        // Cancelable, so a back press also closes the dialog, with the same effect as No.
        handler.activity.dialogBuilder.setMessage("Do you want to Quit the game now?")
    			.setCancelable(true)
    			.setPositiveButton("Yes",
    					new QuitConfirmListener(this))
    			.setNegativeButton("No", new QuitCancelListener(this));
        handler.activity.dialogBuilder.show();
    }
}
