/*
 * Lazily created singleton holding ad settings, defaulting to hidden ads of type "admob", which
 * RemoteConfigTask overwrites from the server response.
 */
package com.gartevik.geoquiz.manager;

public final class AdConfig
{
  public boolean ready = false;
  public boolean hideAd = true;
  public boolean squareAd = false;
  public boolean directoryExit = false;
  public String adType = "admob";
  private static AdConfig instance = null;

  public static synchronized AdConfig getInstance()
  {
    if (instance == null) {
      instance = new AdConfig();
    }
    return instance;
  }

  private AdConfig() {
  }
}
