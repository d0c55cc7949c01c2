/*
 * Loads and holds the app's shared UI graphics. The constructor derives basePath from AppInfo,
 * registers "<basePath>/textures/pack" with a new manager and maps five background file names to
 * paths under basePath. loadRegions later fetches that pack by the same path and looks up every
 * named region into the public fields. Flag and shape atlases are held separately and have their
 * own dispose methods, while dispose handles the main pack and manager and clears the static
 * instance.
 */
package com.gartevik.geoquiz.manager;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.p;
import com.gartevik.geoquiz.AppInfo;

import java.util.HashMap;

public final class GameAssets
{
  public m logoRegion;
  public m bottomLogoRegion;
  public m playButtonRegion;
  public m leaderboardButtonRegion;
  public m musicToggleFrontRegion;
  public m musicToggleBackRegion;
  public m facebookIconRegion;
  public m twitterIconRegion;
  public m googleIconRegion;
  public m cancelRegion;
  public m facebookButtonRegion;
  public m reviewLabelRegion;
  public m reviewButtonRegion;
  public m reviewCancelRegion;
  public m pauseRegion;
  public m resumeButtonRegion;
  public m quitButtonRegion;
  public m cardBackgroundRegion;
  public m highlightRegion;
  public m firstRoundRegion;
  public m secondRoundRegion;
  public m thirdRoundRegion;
  public m helpRegion;
  public m shapeHelpRegion;
  public m yourScoreRegion;
  public m scoreBoxRegion;
  public m facebookRegion;
  public m shapeBoxRegion;
  public m leaderboardRegion;
  public m friendsToggleRegion;
  public m friendsToggleFlippedRegion;
  public m worldToggleRegion;
  public m worldToggleFlippedRegion;
  public m maskRegion;
  public m inviteRegion;
  public m infoBarBackground;
  public k textureAtlas;
  public k flagAtlas;
  public k shapeAtlas;
  /**
   * Set to the most recently constructed GameAssets and cleared by dispose; there is no lazy
   * getter, so it stays null until a constructor runs.
   */
  public static GameAssets instance = null;
  public com.badlogic.gdx.a.f assetManager;
  /**
   * Prefix for the pack and background paths, built as pathParts[1] + "_" + pathParts[0]; for
   * pathParts {"x","y"} it is "y_x", giving the pack path "y_x/textures/pack".
   */
  public String basePath = "";
  /**
   * Maps a background file name to its full path under basePath and is filled only in the
   * constructor.
   */
  public HashMap pathMap = new HashMap(10);

  /**
   * Builds a new object from the mapped path on every call, and nothing here caches or releases
   * it; only the five names the constructor put into pathMap have a path, so any other name passes
   * null.
   */
  public final p loadTexture(String name) {
    return new p(com.badlogic.gdx.g.e.b((String)this.pathMap.get(name)));
  }

  /**
   * Fills textureAtlas and the regions from the loaded texture pack, where each region is named as
   * its field without "Region".
   */
  public final void loadRegions() {
    this.textureAtlas = this.assetManager.a(this.basePath + "/textures/pack", k.class);
    this.logoRegion = this.textureAtlas.a("logo");
    this.bottomLogoRegion = this.textureAtlas.a("bottomLogo");
    this.playButtonRegion = this.textureAtlas.a("playButton");
    this.leaderboardButtonRegion = this.textureAtlas.a("leaderboardButton");
    this.musicToggleFrontRegion = this.textureAtlas.a("musicToggleFront");
    this.musicToggleBackRegion = this.textureAtlas.a("musicToggleBack");
    this.facebookIconRegion = this.textureAtlas.a("facebookIcon");
    this.twitterIconRegion = this.textureAtlas.a("twitterIcon");
    this.googleIconRegion = this.textureAtlas.a("googleIcon");
    this.cancelRegion = this.textureAtlas.a("cancel");
    this.facebookButtonRegion = this.textureAtlas.a("facebookButton");
    this.reviewLabelRegion = this.textureAtlas.a("reviewLabel");
    this.reviewButtonRegion = this.textureAtlas.a("reviewButton");
    this.reviewCancelRegion = this.textureAtlas.a("reviewCancel");
    this.pauseRegion = this.textureAtlas.a("pause");
    this.resumeButtonRegion = this.textureAtlas.a("resumeButton");
    this.quitButtonRegion = this.textureAtlas.a("quitButton");
    this.cardBackgroundRegion = this.textureAtlas.a("cardBackground");
    this.highlightRegion = this.textureAtlas.a("highlight");
    this.firstRoundRegion = this.textureAtlas.a("firstRound");
    this.secondRoundRegion = this.textureAtlas.a("secondRound");
    this.thirdRoundRegion = this.textureAtlas.a("thirdRound");
    this.helpRegion = this.textureAtlas.a("help");
    this.shapeHelpRegion = this.textureAtlas.a("shapeHelp");
    this.yourScoreRegion = this.textureAtlas.a("yourScore");
    this.scoreBoxRegion = this.textureAtlas.a("scoreBox");
    this.facebookRegion = this.textureAtlas.a("facebook");
    this.shapeBoxRegion = this.textureAtlas.a("shapeBox");
    this.leaderboardRegion = this.textureAtlas.a("leaderboard");
    this.friendsToggleRegion = this.textureAtlas.a("friendsToggle");
    this.friendsToggleFlippedRegion = this.textureAtlas.a("friendsToggleFlipped");
    this.worldToggleRegion = this.textureAtlas.a("worldToggle");
    this.worldToggleFlippedRegion = this.textureAtlas.a("worldToggleFlipped");
    this.maskRegion = this.textureAtlas.a("mask");
    this.inviteRegion = this.textureAtlas.a("invite");
    this.infoBarBackground = this.textureAtlas.a("infoBarBackground");
  }

  /**
   * Does nothing when no flag atlas is held. Otherwise, if the manager's check on flagAtlas
   * returns true, it calls the manager with the fixed path "countries/flagpack", which has no
   * basePath prefix. It then calls c() on the atlas, ignoring any exception, and nulls the field,
   * so a second call is a no-op.
   */
  public final void disposeFlags() {
    if (this.flagAtlas != null) {
      if (this.assetManager.a(this.flagAtlas)) {
        this.assetManager.a("countries/flagpack");
      }
      try {
        this.flagAtlas.c();
      } catch (Exception ignored) {
      }
      this.flagAtlas = null;
    }
  }

  /**
   * Same steps as disposeFlags, applied to shapeAtlas and the path "countries/shapepack".
   */
  public final void disposeShapes() {
    if (this.shapeAtlas != null) {
      if (this.assetManager.a(this.shapeAtlas)) {
        this.assetManager.a("countries/shapepack");
      }
      try {
        this.shapeAtlas.c();
      } catch (Exception ignored) {
      }
      this.shapeAtlas = null;
    }
  }

  /**
   * Calls the manager with the main pack path, calls c() on textureAtlas, nulls the listed region
   * fields, then calls c() on the manager and clears instance; flagAtlas and shapeAtlas are not
   * touched, so disposeFlags and disposeShapes need their own calls.
   */
  public final void dispose() {
    this.assetManager.a(this.basePath + "/textures/pack");

    // The try keeps a failing or null textureAtlas, as when loadRegions never ran, from stopping
    // the manager call and the instance reset below.
    try {
      this.textureAtlas.c();
    } catch (Exception ignored) {
    }
    this.textureAtlas = null;

    this.resumeButtonRegion = null;
    this.quitButtonRegion = null;
    this.cardBackgroundRegion = null;
    this.highlightRegion = null;
    this.firstRoundRegion = null;
    this.secondRoundRegion = null;
    this.thirdRoundRegion = null;

    this.shapeHelpRegion = null;
    this.yourScoreRegion = null;
    this.scoreBoxRegion = null;
    this.facebookRegion = null;

    this.bottomLogoRegion = null;
    this.playButtonRegion = null;
    this.musicToggleFrontRegion = null;
    this.musicToggleBackRegion = null;
    this.twitterIconRegion = null;

    this.facebookIconRegion = null;
    this.googleIconRegion = null;
    this.cancelRegion = null;
    this.facebookButtonRegion = null;
    this.reviewLabelRegion = null;
    this.reviewButtonRegion = null;
    this.reviewCancelRegion = null;
    this.worldToggleFlippedRegion = null;
    this.maskRegion = null;

    this.assetManager.c();
    instance = null;
  }

  /**
   * basePath must be set before the manager registration and the pathMap entries, because both
   * build their strings from it.
   */
  public GameAssets() {
    instance = this;
    this.basePath = (AppInfo.pathParts[1] + "_" + AppInfo.pathParts[0]);

    this.assetManager = new com.badlogic.gdx.a.f();
    this.assetManager.b(this.basePath + "/textures/pack", k.class);

    this.pathMap.put("bg.png", this.basePath + "/backgrounds/bg.png");
    this.pathMap.put("light.png", this.basePath + "/backgrounds/light.png");
    this.pathMap.put("loading.png", this.basePath + "/backgrounds/loading.png");
    this.pathMap.put("redBg.png", this.basePath + "/backgrounds/redBg.png");
    this.pathMap.put("darkBg.png", this.basePath + "/backgrounds/darkBg.png");
  }
}
