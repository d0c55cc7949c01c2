package com.gartevik.geoquiz;

import android.view.View;

/**
 * The click does not share directly. It hands a ShareRunnable to com.badlogic.gdx.g.a.a.
 */
final class ShareClickListener implements View.OnClickListener {
        final GeoQuizActivity activity;
        ShareClickListener(final GeoQuizActivity activity) {
                this.activity = activity;            
        }
        
        public void onClick(final View view) {
        	com.badlogic.gdx.g.a.a(new ShareRunnable(activity));
        }//click
}//listener
