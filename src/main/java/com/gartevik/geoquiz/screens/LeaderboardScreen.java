/*
 * Shows the world and friends leaderboards on a stage sized to the device, and scrolls them with
 * vertical drags. The constructor builds the background, title, two tabs and an empty list, then
 * starts a world request whose JSON comes back through worldHandler to loadWorld. Tab flips go
 * through FriendsTabListener and WorldTabListener, which reuse the cached worldData or
 * friendsData. On its normal path each load method clears list, adds one InfoBar per row and calls
 * loadingPopup.a(). The three touch methods share scrollStart, touchY and dragging to move
 * list.f_2.
 */
package com.gartevik.geoquiz.screens;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.badlogic.gdx.d.a.b_2;
import com.badlogic.gdx.d.a.e;
import com.badlogic.gdx.d.a.h;
import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.g;
import com.badlogic.gdx.o;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.GameContext;
import com.gartevik.geoquiz.actors.InfoBar;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.FlipCard;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.data.PlayerInfo;
import com.gartevik.geoquiz.popups.LoadingPopup;
import com.gartevik.geoquiz.manager.ScoreSubmitTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LeaderboardScreen extends BaseScreen implements o {
	
	public LeaderboardScreen (GameContext game) {
		super(game);
		paused = false;
		// adController may be null and are only hidden when present.
		if(game.adController != null) game.adController.setAdVisible(false);
		// The stage size is picked from screenSize[0]: 320 gives 480 by 320, and 480 gives 800 by
		// 480.
		if (AppInfo.screenSize[0] == 320) {
			stage = new h(480, 320);
		}
		else if (AppInfo.screenSize[0] == 480) {
			stage = new h(800, 480);
		}
		// Scale factors relate the screen to a 480 by 320 base. Example: a screenSize of {480,
		// 800} gives scaleX 800/480, about 1.67, and scaleY 480/320 = 1.5.
		AppInfo.scaleX = AppInfo.screenSize[1] / 480.0f;
		AppInfo.scaleY = AppInfo.screenSize[0] / 320.0f;
		// Density is 1 when screenSize[0] is 320 and 1.5 for any other value.
		if (AppInfo.screenSize[0] == 320) {
			AppInfo.densityX = 1.0f;
			AppInfo.densityY = 1.0f;					
		}
		else {
			AppInfo.densityX = 1.5f;
			AppInfo.densityY = 1.5f;
		}
		background = game.assets.loadTexture("bg.png");
		backgroundImage = BackgroundImage.create(background, AppInfo.scaleX * 480, AppInfo.scaleY * 320);
		stage.a(backgroundImage);
		c mask = new c("mask", game.assets.maskRegion);
					
		ImageFlipActor leaderboardTitle = new ImageFlipActor("ldrbrd", game.assets.leaderboardRegion);
		leaderboardTitle.s = new PlayButtonListener2(this);	
		leaderboardTitle.e_3 = 10 * AppInfo.scaleX;
		// The title's f_2 is stage.b() less its own h and a 10 * scaleY gap.
		leaderboardTitle.f_2 = (stage.b() - leaderboardTitle.h - 10 * AppInfo.scaleY);
		
		// A tab's flip loads its own list: friendsTab's the friends data, worldTab's the world data.
		friendsTab = new FlipCard("tglF", game.assets.friendsToggleRegion, game.assets.friendsToggleFlippedRegion);
		worldTab = new FlipCard("tglW", game.assets.worldToggleRegion, game.assets.worldToggleFlippedRegion);
		
		// Both tabs share one f_2, 7 * scaleY below stage.b(), and worldTab sits 1 * scaleX in
		// from stage.a().
		friendsTab.f_2 = worldTab.f_2 = (stage.b() - friendsTab.h - 7 * AppInfo.scaleY);
		worldTab.e_3 = stage.a() - worldTab.g_2 - 1 * AppInfo.scaleX;
		// friendsTab sits left of worldTab and overlaps it by 1 * scaleX.
		friendsTab.e_3 = worldTab.e_3 - friendsTab.g_2 + 1 * AppInfo.scaleX;
		
		friendsTab.flipped = false;
		// worldTab starts flipped, matching the world list requested below.
		worldTab.flipped = true;
		friendsTab.listener = new FriendsTabListener(this);
		worldTab.listener = new WorldTabListener(this);
		
		list = new e();		
		stage.a(list);		
		
		stage.a(mask);
		stage.a(leaderboardTitle);
		stage.a(friendsTab);
		stage.a(worldTab);			
		mask.e_3 = 0;
		mask.f_2 = (stage.b() - mask.h);
		
		// The world list is requested here, before any tab is flipped.
		ScoreSubmitTask.scoreType = "world";
		ScoreSubmitTask.accessToken = game.social.getAccessToken();
		ScoreSubmitTask.deviceId = game.social.getDeviceId();
		// The score sent is the stored best score, not a quiz score.
		ScoreSubmitTask.score = Preferences.instance.bestScore;
		ScoreSubmitTask task = new ScoreSubmitTask();
		task.execute(worldHandler);
				
		// The flag is saved once, under "isFBLoggedInOnce" in the "GEO" shared preferences, and
		// only when prefs.activity is set; commit writes it synchronously.
		if(!Preferences.getInstance().fbLoggedInOnce) {
			Preferences prefs = Preferences.getInstance();
			if (prefs.activity != null) {
				prefs.activity.getSharedPreferences("GEO", Context.MODE_PRIVATE).edit().putBoolean("isFBLoggedInOnce", true).commit();
				prefs.fbLoggedInOnce = true;
			}
		}
		
		inviteButton = new ImageFlipActor("inv", game.assets.inviteRegion);
		// inviteButton does not go to the stage here; loadFriends appends it to the end of the
		// friends list.
		inviteButton.s = new BackListener(this);
		
		// Each load method ends with loadingPopup.a().
		loadingPopup = new LoadingPopup(game.assets);
		stage.a(loadingPopup);
		
		g.d.a(this);		
	}
	
	@Override
	public void render (float delta) {
	
		// While paused, nothing is cleared or drawn.
		if (paused) return;
		com.badlogic.gdx.graphics.f gl = g.f;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		// Exceptions from stage.a(delta) or stage.d() are caught here, so they never leave render.
		try {
			stage.a(delta);
			stage.d();
		}
		catch (Exception e) {
			/* errors while drawing are ignored */
		}
	}
		
	public boolean paused = false;
	
	@Override
	public void setPaused(boolean b) {
		paused = false;		
	}
	
	/**
	 * Drag state: scrollStart is list.f_2 at touch-down, and touchY is that touch's y.
	 */
	private float scrollStart;
	private int touchY;
	/**
	 * dragging is true only between a touch-down on a non-empty list and the next touch-up.
	 */
	private boolean dragging;
	/**
	 * These caches are set by the first loadWorld or loadFriends call and are never replaced, so
	 * tab flips replay the first response.
	 */
	JSONObject worldData = null;
	JSONObject friendsData = null;
	
	/**
	 * Drag handler: the proposed y is scrollStart plus (touchY - y). top is the list's resting y
	 * under the tabs, and bottom is the negated f_2 - h of the last row.
	 */
	@Override
	public boolean a(int x, int y, int pointer) {
		if (dragging) {
			if (list.d().size() > 0) {
				float top, bottom;
				b_2 last = list.d().get(list.d().size() - 1);
				top = friendsTab.f_2 - 30.0f * AppInfo.scaleY;
				bottom = -1.0f * (last.f_2 - last.h);
				
				// Example with top 260 and bottom 500: a proposed y of 250 snaps to 260, 300 is
				// kept, and 600 becomes 500 once list.f_2 is above 260. If top is above bottom,
				// the list stays at top.
				if ((top < scrollStart + (touchY - y) &&
						top - bottom > 0) || 
						(top > scrollStart + (touchY - y))) {
					Log.i("asd", "asd1");
					list.f_2 = friendsTab.f_2 - 30.0f * AppInfo.scaleY;
				} else if (top < list.f_2 && 
						scrollStart + (touchY - y) > bottom &&
						top - bottom < 0) {	
					Log.i("asd", "asd2");
					list.f_2 = bottom;
				} else {
					Log.i("asd", "asd3");
					list.f_2 = scrollStart + (touchY - y);
				}
			}
		}
		// Input reaches the stage whether or not the list moved.
		return stage.a(x, y, pointer);
	}
	
	/**
	 * Touch-down records the start point of a drag. A drag starts only when the list has rows.
	 */
	@Override
	public boolean a(int x, int y, int pointer, int button) {
		touchY = y;
		scrollStart = list.f_2;
		if (list.d().size() > 0) dragging = true;
		return stage.a(x, y, pointer, button);
	}
	
	/**
	 * Touch-up ends the drag and re-bases scrollStart on the list's current y.
	 */
	@Override
	public boolean b(int x, int y, int pointer, int button) {
		touchY = y;
		dragging = false;
		scrollStart = list.f_2;
		return stage.b(x, y, pointer, button);
	}
	
	h stage;
	private p background;	
	private BackgroundImage backgroundImage;		
	FlipCard friendsTab;
	FlipCard worldTab;
	private e list;
	private ImageFlipActor inviteButton;
	LoadingPopup loadingPopup;
	
	/**
	 * Both handlers are built in field initializers, so they already exist when the constructor
	 * body starts the first request.
	 */
	JsonCallback worldHandler = new WorldDataListener(this);
	
	JsonCallback friendsHandler = new FriendsDataListener(this);
	
	/**
	 * Rebuilds list from a world response. Each row's rank is its index plus one, except the row
	 * whose facebookId matches the user's, ignoring case, which takes user.rank.
	 */
	protected void loadWorld(JSONObject object) {
		Log.i("asd", "WORLD");
		list.e();
		if (worldData == null) worldData = object;
		JSONObject userObject, itemObject;
		JSONArray itemArray;
		try {
			// Without a "user" object or a "list" array, the method calls loadingPopup.a() and
			// returns with an empty list.
			userObject = object.getJSONObject("user");
		} catch (JSONException e1) {			
			e1.printStackTrace();
			loadingPopup.a();
			return;
		}
		PlayerInfo user = new PlayerInfo(userObject);
		try {
			itemArray = object.getJSONArray("list");
		} catch (JSONException e1) {
			
			e1.printStackTrace();
			loadingPopup.a();
			return;
		}
		for(int i = 0, j = itemArray.length(); i < j; i++) {
			try {
				itemObject = itemArray.getJSONObject(i);
			} catch (JSONException e) {
				
				e.printStackTrace();
				// A bad row stops the loop. Earlier rows stay, and positioning and loadingPopup.a()
				// still run.
				break;
			}
			PlayerInfo playerInfo = new PlayerInfo(itemObject);
			if (playerInfo.facebookId.equalsIgnoreCase(user.facebookId)) {
				playerInfo.rank = user.rank;
			} else {
				playerInfo.rank = i + 1 + "";
			}
			InfoBar infoBar = new InfoBar(playerInfo, game);		
			// Each row is centered across stage.a().
			infoBar.e_3 = (stage.a() - infoBar.g_2) / 2;
			// Rows are spaced h - 5 * scaleY apart. Example: with h 60 and scaleY 1, row 2 sits at
			// -120 + 10 = -110.
			infoBar.f_2 = -1 * i * infoBar.h + i * 5 * AppInfo.scaleY;
			list.a(infoBar);
		}
		
		// The list starts at top, the same y the drag handler snaps back to.
		list.f_2 = friendsTab.f_2 - 30.0f * AppInfo.scaleY;
		
		loadingPopup.a();
	}
	
	/**
	 * Rebuilds list from a friends response's "list" array, ranking rows by position only, then
	 * appends inviteButton below them.
	 */
	protected void loadFriends(JSONObject object) {
		Log.i("asd", "FRIEND");
		list.e();
		if (friendsData == null) friendsData = object;
		PlayerInfo playerInfo;		
		JSONObject itemObject;
		JSONArray itemArray = null;
		try {
			itemArray = object.getJSONArray("list");
		} catch (JSONException e2) {
			
			e2.printStackTrace();
			loadingPopup.a();
			return;
		}
		
		for(int i = 0, j = itemArray.length(); i < j; i++) {
			try {
				itemObject = itemArray.getJSONObject(i);
			} catch (JSONException e) {
				
				e.printStackTrace();
				// Unlike loadWorld, a bad row returns at once, so the list is not positioned and
				// loadingPopup.a() is not called.
				return;
			}
			playerInfo = new PlayerInfo(itemObject);
			// Ranks are strings: row 0 gets "1", row 1 gets "2".
			playerInfo.rank = i + 1 + "";
			InfoBar infoBar = new InfoBar(playerInfo, game);
			infoBar.e_3 = (stage.a() - infoBar.g_2) / 2;
			infoBar.f_2 = -1 * i * infoBar.h + i * 5 * AppInfo.scaleY;
			list.a(infoBar);
					
		}
		list.f_2 = friendsTab.f_2 - 30.0f * AppInfo.scaleY;
		// last is the final InfoBar, read before inviteButton joins the list.
		b_2 last = list.d().isEmpty() ? null : list.d().get(list.d().size() - 1);
		inviteButton.e_3 = (stage.a() - inviteButton.g_2) / 2;
		// The invite button goes half its h below the last row, or at the top of an empty list,
		// and is added to the list. The world list never gets it.
		inviteButton.f_2 = last == null ? -inviteButton.h / 2 : last.f_2 - last.h - inviteButton.h / 2;
		list.a(inviteButton);
		loadingPopup.a();	
	}
				
	/**
	 * Key and character input is not handled; all three methods return false.
	 */
	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}
	
	/**
	 * pause only sets paused, and render then skips drawing.
	 */
	@Override
	public void pause() {
		paused = true;
	}	
	
	/**
	 * paused is set first, so render draws nothing while the background textures and the stage are
	 * torn down.
	 */
	@Override
	public void dispose() {
		paused = true;

		background.c();
		loadingPopup.background.c();
		stage.e();
		stage.c();
	}
}
