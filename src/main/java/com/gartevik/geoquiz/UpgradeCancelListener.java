/*
 * No-button listener for the optional upgrade dialog. Clicking cancels the dialog, and the market
 * is not opened.
 */
package com.gartevik.geoquiz;

import android.content.DialogInterface;

final class UpgradeCancelListener implements DialogInterface.OnClickListener {
    final UpgradeDialogRunnable parent;
    		
    		UpgradeCancelListener(final UpgradeDialogRunnable parent) {
            this.parent = parent;
            
    	}
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
