/*
 * Yes-button listener for the quit dialog. It releases the same resources as ExitClickListener, in
 * the same order, and then finishes the activity, which it reaches through QuitDialogRunnable's
 * MessageHandler. Each release sits in its own try block, so one failing step does not keep the
 * others from running.
 */
package com.gartevik.geoquiz;

import android.content.DialogInterface;

import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;

final class QuitConfirmListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable parent;
    		
    		QuitConfirmListener(final QuitDialogRunnable parent) {
            this.parent = parent;
            
    	}
    public void onClick(final DialogInterface dialog, final int id) {
        // if this button is clicked, close
        // current activity
        
        try{
			parent.handler.activity.game.soundManager.dispose();
			} catch(Exception e){}
        try{
			parent.handler.activity.game.adController.dispose();
			} catch(Exception e){}
        try{
			FontCache.getInstance().dispose();
			} catch(Exception e){}
        
        try{
			SoundManager.getInstance().dispose();
			} catch(Exception e){}
		// Music is stopped before its manager is disposed.
		MusicManager.getInstance().stop();
        try{
			MusicManager.getInstance().dispose();
			} catch(Exception e){}
		try{
			parent.handler.activity.musicPlayer.release();
		} catch(Exception e){}
		

try{
	LevelData.getInstance().clear();
	 } catch(Exception e){}


		// Finish runs last, after every release attempt.
		parent.handler.activity.finish();
    }
}
