/*
 * No-button listener for the quit dialog built by QuitDialogRunnable. Clicking cancels the dialog,
 * so the game keeps running and nothing is released.
 */
package com.gartevik.geoquiz;

import android.content.DialogInterface;

final class QuitCancelListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable parent;
    		
    		QuitCancelListener(final QuitDialogRunnable parent) {
            this.parent = parent;
            
    	}
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
