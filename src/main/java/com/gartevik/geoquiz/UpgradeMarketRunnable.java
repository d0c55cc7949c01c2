/*
 * Runnable that calls game.openMarket, reaching the activity through UpgradeClickListener,
 * UpgradeDialogRunnable and MessageHandler.
 */
package com.gartevik.geoquiz;

final class UpgradeMarketRunnable implements Runnable {
    final UpgradeClickListener parent;
    		
    		UpgradeMarketRunnable(final UpgradeClickListener parent) {
            this.parent = parent;
    	}
    public void run() {
        parent.parent.handler.activity.game.openMarket();
    }
}
