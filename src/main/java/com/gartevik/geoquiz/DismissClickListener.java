/*
 * Click listener that dismisses the activity's exitDialog. It reads the field at click time, so
 * the dialog must exist before any click arrives.
 */
package com.gartevik.geoquiz;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
        final GeoQuizActivity activity;
        DismissClickListener(final GeoQuizActivity activity) {
                this.activity = activity;               
        }
        public void onClick(final View view) {
        	activity.exitDialog.dismiss();
        }//click
}//listener
