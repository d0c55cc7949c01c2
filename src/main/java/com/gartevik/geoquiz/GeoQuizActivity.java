/*
 * Sets up the display facts and stored preferences, builds the layout with the game's View under
 * two hidden ad views, builds the exit dialog, and starts the background settings request and,
 * while unsent, the referrer send. The game's requests for ads, dialogs and the back key become
 * numbered messages to MessageHandler, so the Android side handles them on that handler's thread
 * and not in the middle of a frame. A successful login goes the other way: it is posted onto the
 * game's next frame.
 */
package com.gartevik.geoquiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.ReferrerSender;
import com.gartevik.geoquiz.manager.RemoteConfigTask;
import com.gartevik.geoquiz.manager.ScoreSubmitTask;
import com.gartevik.geoquiz.manager.UpdateManager;
import com.gartevik.geoquiz.screens.LeaderboardScreen;

/**
 * The Android start. It lays the game's View under the two ad views, listens to the Facebook
 * login, and serves the game as its ad controller (through MessageHandler).
 */
public class GeoQuizActivity extends com.badlogic.gdx.backends.android.a implements com.a.a.d {
	public GameContext game;
	public Dialog exitDialog;
	public com.badlogic.gdx.b.a musicPlayer;
	public com.google.ads.a adView;
	public WebView crossAdView;
	public int adPosition = 0;
	public AlertDialog.Builder dialogBuilder;
	public com.a.a.b facebook;
	MessageHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Only the density is copied from the metrics; the scale fields of AppInfo keep their
		// values here.
		AppInfo.density = metrics.density;
		// The display gets the larger of the two content sets that it can hold.
		if (Math.min(metrics.widthPixels, metrics.heightPixels) >= 480) {
			// The shorter side decides, so orientation does not matter: 480x800 and 600x1024
			// displays both get {480, 800}, and a 320x480 display gets {320, 480}.
			AppInfo.screenSize = new int[] {480, 800};
		} else {
			AppInfo.screenSize = new int[] {320, 480};
		}
		// Built from screenSize, so the two always name the same content set.
		AppInfo.pathParts = new String[] {"" + AppInfo.screenSize[0], "" + AppInfo.screenSize[1]};
		Preferences.getInstance().activity = this;
		// Loaded before the game is created, so saved values such as musicOn are in place when the
		// first screen reads them.
		Preferences.getInstance().load();
		// Every show, hide and back request below goes through this handler, so it is made before
		// the game and its View exist.
		handler = new MessageHandler(this);
		dialogBuilder = new AlertDialog.Builder(this);
		facebook = new com.a.a.b();
		game = new GameContext(this);

		// Views added later are drawn above earlier ones, so the game's View is at the bottom with
		// the banner and the cross ad over it; both stay GONE until a message shows them.
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(a(game));
		adView = new com.google.ads.a(this);
		adView.setVisibility(View.GONE);
		layout.addView(adView);
		crossAdView = new WebView(this);
		crossAdView.setVisibility(View.GONE);
		layout.addView(crossAdView);
		setContentView(layout);

		exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.exit_dialog);
		exitDialog.findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
		exitDialog.findViewById(R.id.dismiss).setOnClickListener(new DismissClickListener(this));
		exitDialog.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));

		// Stays 0 if the package lookup fails, and that 0 is what UpdateManager and the settings
		// request then receive.
		int version = 0;
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("GeoQuiz", "no package info");
		}
		UpdateManager.getInstance().installedVersion = version;
		UpdateManager.getInstance().activity = this;
		// The request's parameters are, in order, the device id, the model and the version as
		// text.
		new RemoteConfigTask().execute(new String[] {game.social.getDeviceId(), Build.MODEL, "" + version});
		// The flag is only set by a successful send, so the send is tried again at every start
		// until one succeeds.
		if (!getSharedPreferences("GEO", Context.MODE_PRIVATE).getBoolean("isrefsend", false)) {
			new ReferrerSender().execute(new Context[] {this});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true keeps the default back handling from finishing the activity; message
			// 4 decides what to show instead.
			handler.sendEmptyMessage(4);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showForceUpdateDialog() {
		handler.sendEmptyMessage(2);
	}

	public void showUpdateDialog() {
		handler.sendEmptyMessage(3);
	}

	/** Hides the ads and shows the exit dialog. */
	public void showExitDialog() {
		handler.sendEmptyMessage(0);
		// The hide message is queued before the dialog runnable, so the banner is already gone
		// while the exit dialog is up.
		runOnUiThread(new ShowDialogRunnable(this));
	}

	public void setAdVisible(boolean visible) {
		// Message 1 shows the ad and 0 hides it.
		handler.sendEmptyMessage(visible ? 1 : 0);
	}

	/** Loads the banner again at the bottom centre. */
	public void refreshAd() {
		handler.sendEmptyMessage(6);
	}

	public void dispose() {
		adView.b();
	}

	public void runPendingAction() {
		game.setScreen(new LeaderboardScreen(game));
	}

	/** Sends the best score to the server; the answer is not used. */
	public void prepareScorePost() {
		// ScoreSubmitTask reads these static fields, so they are all set before execute().
		ScoreSubmitTask.scoreType = "world";
		ScoreSubmitTask.accessToken = game.social.getAccessToken();
		ScoreSubmitTask.deviceId = game.social.getDeviceId();
		ScoreSubmitTask.score = Preferences.instance.bestScore;
		ScoreSubmitTask.onlyScore = 1;
		new ScoreSubmitTask().execute(new GraphCallback(this));
	}

	@Override
	public void a(Bundle values) {
		// Runs on the login's side; posting moves the work onto the game's frame so it touches
		// screens from the thread that renders them.
		game.post(new ActivityCallRunnable(this));
	}

	@Override
	public void a() {
	}

	@Override
	public void a(com.a.a.a error) {
		// Login errors are only logged; the screen stays as it was.
		Log.i("GeoQuiz", "login failed: " + error.getMessage());
	}

	@Override
	public void a(com.a.a.e error) {
		Log.i("GeoQuiz", "login failed: " + error.getMessage());
	}
}
