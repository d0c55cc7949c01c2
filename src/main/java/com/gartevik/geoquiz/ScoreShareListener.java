/*
 * Callback of type d that carries a score. Its Bundle overload starts the feed post by passing a
 * ScoreFeedPostRunnable for that score to com.badlogic.gdx.g.a.a.
 */
package com.gartevik.geoquiz;

import android.os.Bundle;

import com.a.a.a;
import com.a.a.d;
import com.a.a.e;

final class ScoreShareListener implements d {
        final GeoQuizActivity activity;
        private final int score;
        ScoreShareListener(GeoQuizActivity activity,int score) {
                this.activity = activity;
                this.score = score;
                }
		@Override
		public void a(Bundle values) {
			
			 // The received Bundle is not read. Only the stored score goes into the post.
			 com.badlogic.gdx.g.a.a(new ScoreFeedPostRunnable(this,score));
		}

		@Override
		public void a() {

		}

		@Override
		public void a(a error) {
		
		}

		@Override
		public void a(e error) {
			
		}
		
}
