/*
 * Runnable that calls game.openMarket, reaching the activity through its MarketClickListener, that
 * listener's UpdateDialogRunnable and that runnable's MessageHandler.
 */
package com.gartevik.geoquiz;

final class MarketRunnable implements Runnable {
    final MarketClickListener parent;
    		
    		MarketRunnable(final MarketClickListener parent) {
            this.parent = parent;
    	}
    public void run() {
        parent.parent.handler.activity.game.openMarket();
    }
}
