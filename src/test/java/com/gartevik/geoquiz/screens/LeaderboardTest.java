/*
 * Tests the leaderboard screen against ServerStandIn. The class seeds eight world scores once.
 * Before each test, the best score is set to 120, the device id to "board-me", and the game is run
 * to the menu. Tests log in from the menu, wait in loaded() until the loading popup detaches, and
 * read the "lr" rows. Covered cases are world and friends data, tab caching, drag scrolling,
 * cancel, a remembered login, and how loadWorld and loadFriends treat malformed JSON.
 */
package com.gartevik.geoquiz.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;

import com.badlogic.gdx.d.a.b_2;
import com.gartevik.geoquiz.GameDriver;
import com.gartevik.geoquiz.ServerStandIn;
import com.gartevik.geoquiz.actors.InfoBar;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class LeaderboardTest {
	private GameDriver driver;

	@BeforeClass
	public static void server() throws Exception {
		ServerStandIn.start();
		// Device "board-a" gets score 900 and also sends an access token. Closing the stream just
		// discards the reply.
		new URL("https://api.example/geoflag/get_score.php?type=world&device_id=board-a&access_token=friend-a&score=900").openStream().close();
		for (int i = 0; i < 7; i++) {
			// Devices board-0 to board-6 get scores 800 down to 794, so the world list has several
			// rows above the 120 of "board-me".
			new URL("https://api.example/geoflag/get_score.php?type=world&device_id=board-" + i + "&score=" + (800 - i)).openStream().close();
		}
	}

	@Before
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		// Seeds 120 as the best score. logsInAndShowsTheWorldAndFriendsLists expects this value on
		// the row for "board-me".
		context.getSharedPreferences("GEO", Context.MODE_PRIVATE).edit().putInt("curCoins", 120).commit();
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "board-me");
		driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
	}

	/** Waits for the answer that the loading popup waits for, then draws a frame. */
	private LeaderboardScreen loaded() throws InterruptedException {
		LeaderboardScreen leaderboard = driver.runUntil(LeaderboardScreen.class);
		// Polls every 20 ms, at most 300 times (about 6 s), while the popup is attached. A timeout
		// does not fail here; the later asserts fail instead.
		for (int wait = 0; wait < 300 && leaderboard.loadingPopup.parent != null; wait++) Thread.sleep(20);
		// Runs one more 0.1 s frame so the new rows are on the stage.
		driver.run(0.1);
		return leaderboard;
	}

	/** The rows on the list, top first. */
	private List<InfoBar> rows() {
		List<InfoBar> rows = new ArrayList<InfoBar>();
		// Each row is inserted at the front, which reverses the order driver.find returns them in.
		for (b_2 bar : driver.find("lr")) rows.add(0, (InfoBar) bar);
		return rows;
	}

	@Test
	public void logsInAndShowsTheWorldAndFriendsLists() throws Exception {
		driver.tap(driver.one("ldrbrd"));
		driver.tap(driver.one("fbBtn"));
		LeaderboardScreen leaderboard = loaded();
		assertTrue(driver.activity.getSharedPreferences("GEO", Context.MODE_PRIVATE).getBoolean("isFBLoggedInOnce", false));

		String token = driver.activity.game.social.getAccessToken();
		String userRank = leaderboard.worldData.getJSONObject("user").getString("rank");
		List<InfoBar> world = rows();
		assertEquals(leaderboard.worldData.getJSONArray("list").length(), world.size());
		boolean me = false;
		for (int i = 0; i < world.size(); i++) {
			InfoBar bar = world.get(i);
			// Rows appear in the same order as the JSON list.
			assertEquals(leaderboard.worldData.getJSONArray("list").getJSONObject(i).getString("device_id"), bar.player.deviceId);
			if (bar.player.deviceId.equals("board-me")) {
				me = true;
				// The own row shows the seeded 120, the session's access token as its id, and the
				// rank from the "user" object rather than its position.
				assertEquals("120", bar.player.score);
				assertEquals(token, bar.player.facebookId);
				assertEquals(userRank, bar.player.rank);
			} else {
				// Other rows are ranked by position, e.g. the third row has rank "3".
				assertEquals("" + (i + 1), bar.player.rank);
			}
			// Scores never rise going down the list.
			if (i > 0) assertTrue(Integer.parseInt(world.get(i - 1).player.score) >= Integer.parseInt(bar.player.score));
		}
		assertTrue(me);

		driver.tap(leaderboard.friendsTab);
		loaded();
		List<InfoBar> friends = rows();
		assertEquals(leaderboard.friendsData.getJSONArray("list").length(), friends.size());
		for (InfoBar row : friends) assertNotEquals("", row.player.facebookId);
		assertNotNull(driver.one("inv"));

		JSONObject worldData = leaderboard.worldData;
		driver.tap(leaderboard.worldTab);
		driver.run(0.1);
		// Going back to the world tab reuses the same JSONObject, with no reload and no loading
		// popup.
		assertSame(worldData, leaderboard.worldData);
		assertNull(leaderboard.loadingPopup.parent);
		assertEquals(world.size(), rows().size());

		driver.tap(driver.one("ldrbrd"));
		driver.runUntil(MenuScreen.class);
		driver.tap(driver.one("ldrbrd"));
		// The second visit opens the leaderboard at once, with no login popup to pass.
		assertTrue(driver.screen() instanceof LeaderboardScreen);
	}

	@Test
	public void draggingScrollsTheListAndInviteGoesBack() throws Exception {
		driver.tap(driver.one("ldrbrd"));
		driver.tap(driver.one("fbBtn"));
		LeaderboardScreen leaderboard = loaded();
		b_2 list = rows().get(0).parent;
		float top = list.f_2;
		// Dragging up from screen y 200 to 100 raises the list's f_2 by 100, within 0.01.
		driver.touch(MotionEvent.ACTION_DOWN, 240, 200);
		driver.touch(MotionEvent.ACTION_MOVE, 240, 100);
		driver.touch(MotionEvent.ACTION_UP, 240, 100);
		assertEquals(top + 100, list.f_2, 0.01f);
		driver.tap(leaderboard.friendsTab);
		loaded();
		// Invite, shown on the friends tab, returns to the menu.
		driver.tap(driver.one("inv"));
		driver.runUntil(MenuScreen.class);
	}

	@Test
	public void theLoginPopupCancels() {
		driver.tap(driver.one("ldrbrd"));
		driver.tap(driver.one("cancel"));
		// Cancel removes the login popup and leaves the menu in place.
		assertTrue(driver.find("fbBtn").isEmpty());
		assertTrue(driver.screen() instanceof MenuScreen);
	}

	@Test
	public void loggedInOnceWithoutASessionLogsInFirst() throws Exception {
		driver.activity.getSharedPreferences("GEO", Context.MODE_PRIVATE).edit().putBoolean("isFBLoggedInOnce", true).commit();
		// Preferences was loaded when the driver started, so it is reloaded to pick up the flag.
		com.gartevik.geoquiz.data.Preferences.getInstance().load();
		driver.tap(driver.one("ldrbrd"));
		assertTrue(driver.find("fbBtn").isEmpty());
		// No login popup is shown, but the tap has already made a valid session.
		assertTrue(driver.activity.facebook.a());
		loaded();
	}

	@Test
	public void missingListsAndBadRowsStopTheLoadAsWritten() throws Exception {
		driver.tap(driver.one("ldrbrd"));
		driver.tap(driver.one("fbBtn"));
		LeaderboardScreen leaderboard = loaded();
		String row = "{\"user_id\":\"1\",\"facebook_id\":\"x\",\"device_id\":\"d\",\"score\":\"5\",\"first_name\":\"A\",\"last_name\":\"B\",\"rank\":\"1\"}";

		// Each case re-attaches the loading popup, so the asserts show whether that load call
		// detached it.
		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.loadWorld(new JSONObject("{\"list\":[" + row + "]}"));
		// A world reply without "user" makes no rows but still drops the popup.
		assertEquals(0, rows().size());
		assertNull(leaderboard.loadingPopup.parent);

		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.loadWorld(new JSONObject("{\"user\":" + row + ",\"list\":[" + row + ",7," + row + "]}"));
		// The non-object entry 7 ends row building after the first row. That row keeps its rank
		// "1" and the popup is still removed.
		assertEquals(1, rows().size());
		assertEquals("1", rows().get(0).player.rank);
		assertNull(leaderboard.loadingPopup.parent);

		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.loadFriends(new JSONObject("{\"user\":" + row + "}"));
		assertNull(leaderboard.loadingPopup.parent);

		// No friends playing: an empty list with the invite button.
		leaderboard.stage.a(leaderboard.loadingPopup);
		leaderboard.loadFriends(new JSONObject("{\"list\":[]}"));
		assertEquals(0, rows().size());
		assertNotNull(driver.one("inv"));
		assertNull(leaderboard.loadingPopup.parent);

		leaderboard.stage.a(leaderboard.loadingPopup);
		// Unlike loadWorld, this case leaves the popup attached. It makes one row and shows no
		// invite button.
		leaderboard.loadFriends(new JSONObject("{\"list\":[" + row + ",7," + row + "]}"));
		assertEquals(1, rows().size());
		assertTrue(driver.find("inv").isEmpty());
		assertNotNull(leaderboard.loadingPopup.parent);
	}
}
