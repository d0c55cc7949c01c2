/*
 * Lazily created singleton that plays two sound effects, "wrong" and "click". init keeps the given
 * manager and passes it both file paths. loadSounds later fetches them by the same paths into
 * sounds and sets soundsLoaded. The static play methods do nothing until then, or while
 * Preferences has musicOn off.
 */
package com.gartevik.geoquiz.manager;

import com.gartevik.geoquiz.data.Preferences;

import java.util.HashMap;

public final class SoundManager
{
  public HashMap sounds = new HashMap();
  private boolean soundsLoaded = false;
  private float volume = 0.5F;
  private com.badlogic.gdx.a.f assets = null;

  private static SoundManager instance = null;

  private SoundManager() {
  }

  public static synchronized SoundManager getInstance()
  {
    if (instance == null)
      instance = new SoundManager();
    return instance;
  }

  /**
   * Plays at the stored volume of 0.5; name must be "wrong" or "click", the only keys loadSounds
   * puts into sounds.
   */
  public static synchronized void playSound(String name) {
    if (Preferences.getInstance().musicOn) {
      SoundManager manager = getInstance();

      if ((Preferences.getInstance().musicOn) && (manager.soundsLoaded)) {
        com.badlogic.gdx.b.b sound = (com.badlogic.gdx.b.b)manager.sounds.get(name);
        sound.a(manager.volume);
      }
    }
  }

  /**
   * Same checks as playSound, but at a fixed volume of 0.2.
   */
  public static synchronized void playSoundQuiet(String name) {
    SoundManager manager = getInstance();

    if ((Preferences.getInstance().musicOn) && (manager.soundsLoaded)) {
      com.badlogic.gdx.b.b sound = (com.badlogic.gdx.b.b)manager.sounds.get(name);
      sound.a(0.2F);
    }
  }

  private com.badlogic.gdx.b.b loadSound(String path) {
    return this.assets.a(path, com.badlogic.gdx.b.b.class);
  }

  public final void init(com.badlogic.gdx.a.f assetManager) {
    this.assets = assetManager;

    this.assets.b("audio/fx/" + "wrong" + ".mp3", com.badlogic.gdx.b.b.class);
    this.assets.b("audio/fx/" + "click" + ".ogg", com.badlogic.gdx.b.b.class);
  }

  /**
   * init must run first, since assets stays null until then.
   */
  public final void loadSounds() {
    this.sounds.put("wrong", loadSound("audio/fx/wrong.mp3"));
    this.sounds.put("click", loadSound("audio/fx/click.ogg"));

    this.soundsLoaded = true;
  }

  public final void dispose()
  {
    this.assets = null;
    this.sounds.clear();
    this.sounds = null;
    instance = null;
  }
}
