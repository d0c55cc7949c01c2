/*
 * OK-button listener for the mandatory update dialog. On click it logs and hands a MarketRunnable
 * to the game's post method, reaching the activity through its UpdateDialogRunnable's
 * MessageHandler.
 */
package com.gartevik.geoquiz;

import android.content.DialogInterface;

final class MarketClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogRunnable parent;
    		
    		MarketClickListener(final UpdateDialogRunnable parent) {
            this.parent = parent;
    	}
    public void onClick(final DialogInterface dialog, final int id) {
        System.out.println("Taking to market");
        parent.handler.activity.game.post(new MarketRunnable(this));
    }
}
