/*
 * Yes-button listener for the optional upgrade dialog. It logs and hands an UpgradeMarketRunnable
 * to game.post, like MarketClickListener but reached through UpgradeDialogRunnable.
 */
package com.gartevik.geoquiz;

import android.content.DialogInterface;

final class UpgradeClickListener implements DialogInterface.OnClickListener {
    final UpgradeDialogRunnable parent;
    		
    		UpgradeClickListener(final UpgradeDialogRunnable parent) {
            this.parent = parent;
    	}
    public void onClick(final DialogInterface dialog, final int id) {
        System.out.println("Taking to market");
        parent.handler.activity.game.post(new UpgradeMarketRunnable(this));
    }
}
