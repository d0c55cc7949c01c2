/*
 * Click listener that releases the game's sound, ad, font, music and level state and then finishes
 * the activity. Each release step sits in its own try block, so a failure in one does not stop the
 * later steps or the final finish call.
 */
package com.gartevik.geoquiz;

import android.view.View;

import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;

final class ExitClickListener implements View.OnClickListener {
        final GeoQuizActivity activity;
        ExitClickListener(final GeoQuizActivity activity) {
                this.activity = activity;
        }
        public void onClick(final View view) {
			try{
				activity.game.soundManager.dispose();
			} catch(Exception e){}
        try{
			activity.game.adController.dispose();
			} catch(Exception e){}
        try{
			FontCache.getInstance().dispose();
			} catch(Exception e){}

        try{
			SoundManager.getInstance().dispose();
			} catch(Exception e){}
		// Music is stopped before its manager is disposed and its player released.
		MusicManager.getInstance().stop();
        try{
			MusicManager.getInstance().dispose();
			} catch(Exception e){}
		try{
			activity.musicPlayer.release();
		} catch(Exception e){}
		

try{
	LevelData.getInstance().clear();
	 } catch(Exception e){}


		// Finish comes last, so it runs only after every release attempt above.
		activity.finish();
        }
}
