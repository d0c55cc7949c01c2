/*
 * Handler that turns integer message codes into changes to the activity's ad views and dialogs.
 * Codes 5, 6 and 7 only store adPosition, and code 8 stores 3. Code 1 then sizes and places the ad
 * view chosen by AdConfig's adType at the stored position, and code 8 reaches the same step by
 * falling through. Code 0 hides both ad views. Codes 2, 3 and 4 show the update, upgrade or quit
 * dialog through runnables run with runOnUiThread, each of which reaches the activity back through
 * this handler, and unlisted codes do nothing.
 */
package com.gartevik.geoquiz;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.gartevik.geoquiz.manager.AdConfig;

final class MessageHandler extends Handler {
	final GeoQuizActivity activity;
	/**
	 * The implicit super() binds this handler to the looper of the thread that constructs it, so
	 * handleMessage runs on that thread.
	 */
	MessageHandler(final GeoQuizActivity activity) {
			this.activity = activity;
	}


	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what)
		{
		// Hides both views whatever the ad type, so a later code 1 must make the right one visible
		// again.
		case 0:
			//hide ads
			this.activity.adView.setVisibility(View.GONE);
			this.activity.crossAdView.setVisibility(View.GONE);
			this.activity.adView.b();
			break;
		case 8:
			//bottom left, then falls through to show the ad
			this.activity.adPosition=3;
		case 1:
			//show the ad at the current position
			int adWidth,adHeight;
			// Pixel size comes from screenSize[0]: 480 gives 700x116, and 320 gives 300x50, or
			// 210x36 when com.badlogic.gdx.g.b.d() returns 240. Any other value gives 300x50.
			// adWidth also feeds the top-position margin below.
			if(AppInfo.screenSize[0]==480)
			{
				adWidth=700;
				adHeight=116;
			}
			else if(AppInfo.screenSize[0]==320)
			{
				adWidth=300;
				adHeight=50;
				if(com.badlogic.gdx.g.b.d()==240)
				{
					adWidth=210;
					adHeight=36;
				}
			}
			else
			{
				adWidth=300;
				adHeight=50;
			}
			LayoutParams params;
			// Once this chain runs, the custom type gets the fixed adWidth x adHeight size, and
			// every other adType string gets wrap-content in both directions.
			if(AdConfig.getInstance().adType.equalsIgnoreCase("admob"))
				params= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			if(AdConfig.getInstance().adType.equalsIgnoreCase("custom"))
				params= new RelativeLayout.LayoutParams(adWidth,adHeight);
			else
				params= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				
			
			// adPosition 0 is bottom centre, 1 top, 2 bottom right and 3 bottom left. Any other
			// value falls back to bottom centre.
			if(this.activity.adPosition==0){
			    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			else if(this.activity.adPosition==1){
				if(com.badlogic.gdx.g.b.d()==240)
				{
					// Example: with com.badlogic.gdx.g.b.c() at 480, adWidth 210 and density 1.5,
					// (240 - 105) / 2 - 15 = 67 - 15 = 52 pixels of left margin, replacing
					// horizontal centring.
					int distFromLeft = (int) ((com.badlogic.gdx.g.b.c()/2-adWidth/2)/2-10*AppInfo.density);
					params.setMargins(distFromLeft, 0, 0, 0);
				}
				else
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
			else if(this.activity.adPosition==2){
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			else if(this.activity.adPosition==3){
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			else 
			{
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			}
				
			// Only the view that matches adType gets the params and is made visible. With any
			// other adType, the computed params go unused and neither view is shown.
			if(AdConfig.getInstance().adType.equalsIgnoreCase("admob")){
				activity.adView.setLayoutParams(params);
				this.activity.adView.setVisibility(View.VISIBLE);
				this.activity.adView.a(new com.google.ads.c());
			}
			if(AdConfig.getInstance().adType.equalsIgnoreCase("custom")){
				activity.crossAdView.setLayoutParams(params);
				this.activity.crossAdView.setVisibility(View.VISIBLE);
				// The custom ad is shown by loading a fixed URL into crossAdView.
				this.activity.crossAdView.loadUrl("http://studio.example/ios/cross_ads.php?app_id=YOUR_APP_ID");
			}

			break;
		// These codes only record a position. The ad moves when a later code 1 arrives.
		case 5:
			//top
			this.activity.adPosition=1;
			break;
		case 6:
			//bottom centre
			this.activity.adPosition=0;
			
			break;
		case 7:
			//bottom right
			this.activity.adPosition=2;
			
			break;
		// With AdConfig's directoryExit set, the activity's own exit dialog is shown directly.
		// Otherwise a Yes/No quit dialog is built on the UI thread.
		case 4:
			if(AdConfig.getInstance().directoryExit){
				this.activity.showExitDialog();
			}
			else{
				this.activity.runOnUiThread(new QuitDialogRunnable(this));
			}
			break;
		// Code 2's dialog cannot be cancelled and offers only OK, while code 3's also offers No.
		case 2:
			//show mandatory update dialog
			this.activity.runOnUiThread(new UpdateDialogRunnable(this));	
			break;
		case 3:
			//show update dialog
			this.activity.runOnUiThread(new UpgradeDialogRunnable(this));	
			
			break;
		}
	}
	
	 




}
