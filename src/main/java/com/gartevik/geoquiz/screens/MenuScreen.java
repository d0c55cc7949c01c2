/*
 * Builds and runs the main menu on one stage. The constructor picks a 480×320 or 800×480 stage
 * from the screen height and rewrites the global scale and density. It then loads the bg and light
 * textures, lays out the logos, play, score, music, leaderboard and social buttons, and attaches a
 * listener to each. It may add a ReviewPopup, starts music if it is enabled, shows or hides ads,
 * and finally passes itself to g.d.a. getStageWidth and getStageHeight return stage.a() and
 * stage.b() so the popups can lay themselves out.
 */
package com.gartevik.geoquiz.screens;

import android.opengl.GLES20;
import android.text.format.DateUtils;

import com.badlogic.gdx.d.a.b.c;
import com.badlogic.gdx.d.a.b.d;
import com.badlogic.gdx.d.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.f;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.o;
import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.GameContext;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.AdConfig;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.popups.FacebookLoginPopup;
import com.gartevik.geoquiz.popups.ReviewPopup;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.FlipCard;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;

public final class MenuScreen extends BaseScreen implements o {

    private h stage;
    private BackgroundImage bgImage;
    private p bgTexture, lightTexture;
    /**
     * Set by pause() and dispose(), cleared by the constructor and setPaused; while true, render
     * draws nothing.
     */
    public boolean paused = false;
    private BackgroundImage lightImage;
    private FlipCard soundToggle;
    /**
     * Only value 1 lets PlayButtonListener start a game; nothing in this class changes it.
     */
    public int mode = 1;


    public MenuScreen(final GameContext game) {
        super(game);
        paused = false;
        // Only heights 320 and 480 create the stage; every later use reads it without a null
        // check.
        if (AppInfo.screenSize[0] == 320) {
            stage = new h(480, 320);
        } else if (AppInfo.screenSize[0] == 480) {
            stage = new h(800, 480);
        }
        // Each screen constructor rewrites these shared globals with the same formulas; for
        // example, screenSize {320, 480} gives scale 1.0 and density 1.0.
        AppInfo.scaleX = AppInfo.screenSize[1] / 480f;
        AppInfo.scaleY = AppInfo.screenSize[0] / 320f;
        if (AppInfo.screenSize[0] == 320) {
            AppInfo.densityX = 1f;
            AppInfo.densityY = 1f;
        } else {
            AppInfo.densityX = 1.5f;
            AppInfo.densityY = 1.5f;
        }

        bgTexture = game.assets.loadTexture("bg.png");
        lightTexture = game.assets.loadTexture("light.png");
        bgImage = BackgroundImage.create(bgTexture, 480 * AppInfo.scaleX, 320 * AppInfo.scaleY);
        stage.a(bgImage);
        lightImage = BackgroundImage.create(lightTexture, 512 * AppInfo.scaleX, 512 * AppInfo.scaleY);
        lightImage.disableBatch();
        lightImage.centerOnScreen();
        stage.a(lightImage);


        c logo = new c("logo", game.assets.logoRegion);
        logo.e_3 = 2 * AppInfo.scaleX;
        // 318 scaled units minus the logo's h, e.g. 477 − h with scaleY 1.5.
        logo.f_2 = 318 * AppInfo.scaleY - logo.h;
        stage.a(logo);


        c bottomLogo = new c("logo", game.assets.bottomLogoRegion);
        bottomLogo.e_3 = 137 * AppInfo.scaleX ;
        bottomLogo.f_2 = 10 * AppInfo.scaleY;
        stage.a(bottomLogo);

        ImageFlipActor playBtn = new ImageFlipActor("playButton", game.assets.playButtonRegion);
        playBtn.e_3 = 176 * AppInfo.scaleX;
        playBtn.f_2 = 90 * AppInfo.scaleY;
        stage.a(playBtn);

        // The score text is fixed when the menu is built; a change in the best score shows only in a new
        // MenuScreen.
        d scoreLabel = new d("scoreLabel", FontCache.getInstance().getFont("showcard"), "SCORE: " + Preferences.getInstance().bestScore);
        scoreLabel.b(23 * AppInfo.scaleX);
        // Measured back from stage.a() by the label's g_2 plus a 5 scaled-unit margin; for
        // example, 800 − 150 − 8.33 ≈ 641.7 with scaleX 1.667.
        scoreLabel.e_3 = stage.a() - scoreLabel.g_2 - 5 * AppInfo.scaleX;
        scoreLabel.f_2 = stage.b() - scoreLabel.h - 5 * AppInfo.scaleY;
        stage.a(scoreLabel);

        soundToggle = new FlipCard("msuiconoff", game.assets.musicToggleFrontRegion, game.assets.musicToggleBackRegion);
        soundToggle.e_3 = stage.a() - soundToggle.g_2 - 5 * AppInfo.scaleX;
        soundToggle.f_2 = 5 * AppInfo.scaleY;
        stage.a(soundToggle);
        // Starts from the stored musicOn; MusicToggleListener inverts that same flag on each flip.
        soundToggle.flipped = Preferences.getInstance().musicOn;
        soundToggle.listener = new MusicToggleListener(this);

        ImageFlipActor leaderboardButton = new ImageFlipActor("ldrbrd", game.assets.leaderboardButtonRegion);
        leaderboardButton.e_3 = stage.a() - leaderboardButton.g_2 + 2 * AppInfo.scaleX;
        // Placed 10 scaled units below the score label's f_2, so the label must be positioned
        // first.
        leaderboardButton.f_2 = scoreLabel.f_2 - leaderboardButton.h - 10 * AppInfo.scaleY;
        stage.a(leaderboardButton);

        ImageFlipActor fbIcon = new ImageFlipActor("fbIcon", game.assets.facebookIconRegion);
        ImageFlipActor twIcon = new ImageFlipActor("twIcon", game.assets.twitterIconRegion);
        ImageFlipActor gIcon = new ImageFlipActor("gIcon", game.assets.googleIconRegion);

        gIcon.e_3 = twIcon.e_3 = fbIcon.e_3 = 10 * AppInfo.scaleX;
        gIcon.f_2 = 40 * AppInfo.scaleY;
        // The icons stack upward from gIcon at 40 scaled units, each 16 scaled units above the
        // previous one's f_2 plus h: Google, then Twitter, then Facebook.
        twIcon.f_2 = gIcon.f_2 + gIcon.h + 16 * AppInfo.scaleY;
        fbIcon.f_2 = twIcon.f_2 + twIcon.h + 16 * AppInfo.scaleY;

        stage.a(fbIcon);
        stage.a(twIcon);
        stage.a(gIcon);


        playBtn.s = new PlayButtonListener(this);
        leaderboardButton.s = new LeaderboardClickListener(this);
        fbIcon.s = new FacebookClickListener(this);
        gIcon.s = new GooglePlusListener(this);
        twIcon.s = new TwitterClickListener(this);

        game.trackPageView("/Menu");

        /**
         Rating dialog
         */

        if (Preferences.getInstance().isReady && Preferences.getInstance().reviewShowCount <= 5) {
            // The popup shows at most once a day. A date of 0 counts as never shown.
            if (Preferences.getInstance().reviewLastShowDate == 0 || System.currentTimeMillis() - Preferences.getInstance().reviewLastShowDate > DateUtils.DAY_IN_MILLIS) {
                // Only a bestScore above 210 shows the popup; otherwise the count and date stay
                // unchanged.
                if(Preferences.getInstance().bestScore>210) {
                    // Counted and saved before the popup is built, so a showing is recorded even
                    // if the popup is closed at once.
                    Preferences.getInstance().reviewShowCount++;
                    Preferences.getInstance().reviewLastShowDate = System.currentTimeMillis();
                    Preferences.getInstance().save();
                    ReviewPopup popup = new ReviewPopup(this);
                    stage.a(popup);
                    // Gets both the menu and the popup; ReviewPopup itself only sets the cancel
                    // button's listener.
                    popup.reviewButton.s = new ResultContinueListener(this, popup);
                }
            }
        }
        // Runs on every MenuScreen construction, so music starts each time the menu is rebuilt
        // with the flag on.
        if (Preferences.getInstance().musicOn) {
            MusicManager.getInstance().play();
        }

        // Without a controller no ad calls are made; otherwise hideAd hides the ad, and if it is
        // not set the ad is refreshed and then made visible.
        if (game.adController != null) {
            if (AdConfig.getInstance().hideAd) {
                game.adController.setAdVisible(false);
            } else {
                game.adController.refreshAd();
                game.adController.setAdVisible(true);
            }
        }

        // Called last, once all actors and listeners are in place.
        g.d.a(this);
    }

    public float getStageWidth() {
        return stage.a();
    }

    public float getStageHeight() {
        return stage.b();
    }

    /**
     * Each call adds a new popup to the stage, so repeated calls stack popups; fbButton's listener
     * is set here.
     */
    public void showLoginPopup() {
        FacebookLoginPopup popup = new FacebookLoginPopup(this);
        stage.a(popup);
        popup.fbButton.s = new MenuClickListener(this);
    }

    @Override
    public void render(float delta) {
        if (!paused) {
            // Adds 70·delta to lightImage.m on each drawn frame, e.g. about 1.17 at a delta of
            // 1/60; paused frames add nothing.
            lightImage.m += 70 * delta;
            f gl = g.f;
            gl.glClearColor(0, 0, 0, 1);
            gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            try {
                stage.a(delta);
                stage.d();
            } catch (Exception ignored) {}
        }

    }

    @Override
    public void setPaused(boolean pause) {
        // Ignores its argument and always clears paused.
        this.paused = false;
    }

    @Override
    public boolean a(char character) {
        // The key and character methods return false regardless of the stage, while the touch
        // methods return the stage's result.
        stage.a(character);
        return false;
    }

    @Override
    public boolean a(int keycode) {
        stage.a(keycode);
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        return stage.a(x, y, pointer);
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return stage.a(x, y, pointer, button);
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public boolean b(int keycode) {
        stage.b(keycode);
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return stage.b(x, y, pointer, button);
    }

    @Override
    public void dispose() {
        // Sets paused first so render stops, then calls c() on both menu textures and e() and c()
        // on the stage; popup textures are not touched here.
        paused = true;
        bgTexture.c();
        lightTexture.c();
        stage.e();
        stage.c();


    }


}
