/*
 * Lazily created singleton holding the installed and latest version numbers, the forced-update
 * flag and the activity that RemoteConfigTask uses to show update dialogs.
 */
package com.gartevik.geoquiz.manager;

import com.gartevik.geoquiz.GeoQuizActivity;

public final class UpdateManager
{
  public int installedVersion;
  public int latestVersion;
  public GeoQuizActivity activity;
  public Boolean forceUpdate = false;
  private static UpdateManager instance = null;

  public static synchronized UpdateManager getInstance()
  {
    if (instance == null) {
      instance = new UpdateManager();
    }
    return instance;
  }

  private UpdateManager() {
  }
}
