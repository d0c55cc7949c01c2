/*
 * Callback of type d given by ShareRunnable to facebook.a. It logs under the tag asd: an empty
 * message for the Bundle overload, and the error's message plus stack trace for the overloads
 * taking a and e.
 */
package com.gartevik.geoquiz;

import android.os.Bundle;
import android.util.Log;

import com.a.a.a;
import com.a.a.d;
import com.a.a.e;

final class ShareListener implements d {
        final ShareRunnable parent;
        ShareListener(final ShareRunnable parent) {
                this.parent = parent;
                }
		@Override
		public void a(Bundle values) {
			Log.i("asd","");
			
		}

		@Override
		public void a() {
			
		}

		@Override
		public void a(a error) {
			Log.i("asd",error.getMessage());
			error.printStackTrace();
		}

		@Override
		public void a(e error) {
			Log.i("asd",error.getMessage());
			error.printStackTrace();
			
		}
		
}
