/*
 * Fetches remote settings on a background thread and applies them to the AdConfig and
 * UpdateManager singletons. fetchConfig puts three strings into a GET request, reads the whole
 * body, strips its line breaks and parses it as key=value pairs joined by "&". If a version above
 * 0 arrived and the installed version is lower, UpdateManager's activity is asked for the forced
 * or the normal update dialog.
 */
package com.gartevik.geoquiz.manager;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class RemoteConfigTask extends AsyncTask
{
  private static Void fetchConfig(String[] params)
  {
    // Needs at least three strings in the order udid, model, version. model is sent URL-encoded as
    // "Android <model>", udid and version are sent as given, and a random rnd value is appended.
    String udid = params[0];
    String model = params[1];
    String version = params[2];
    try {
      HttpClient client = new DefaultHttpClient();

      String url = "https://api.example/ios/event.php?app_id=YOUR_APP_ID" + "&udid=" + udid + "&model=" + URLEncoder.encode("Android " + model) + "&version=" + version + "&rnd=" + Math.random();

      HttpGet request = new HttpGet(url);

      HttpResponse response = client.execute(request);

      BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

      StringBuffer buffer = new StringBuffer("");
      String lineSeparator = System.getProperty("line.separator");
      while (true) {
        String line = reader.readLine();
        if (line == null) {
          break;
        }
        buffer.append(line + lineSeparator);
      }

      reader.close();

      String body = buffer.toString();
      // Stripping the breaks joins the lines, so a body of "version=5&\nhide_ad=0" becomes
      // "version=5&hide_ad=0"; pairs must therefore be separated by "&", not by line breaks.
      body = body.replaceAll("\n", "");
      body = body.replaceAll("\r", "");

      Boolean forceUpdate = false;

      if (body.length() > 0)
      {
        int latestVersion = 0;

        // response is a query string of key=value pairs
        String[] pairs = body.split("&");

        for (int j = 0; j < pairs.length; j++) {
          // A pair without "=", such as "hide_ad=", makes keyValue[1] throw, and the catch below
          // ends parsing: values set so far are kept and the update check is skipped. For "a=b=c",
          // value is "b".
          String[] keyValue = pairs[j].split("=");
          String key = keyValue[0];
          String value = keyValue[1];

          // Keys match case-insensitively and unknown keys are ignored. For the numeric flags, 1
          // means true and any other integer means false, while a non-integer value throws and
          // stops parsing.
          if (key.equalsIgnoreCase("ad_type")) {
            AdConfig.getInstance().adType = value.trim();
          }
          if (key.equalsIgnoreCase("version")) {
            latestVersion = Integer.parseInt(value.trim());
            UpdateManager.getInstance().latestVersion = latestVersion;
          }
          if (key.equalsIgnoreCase("force_update")) {
            int flag=  Integer.parseInt(value.trim());
            if (flag == 1)
              forceUpdate = true;
            else {
              forceUpdate = false;
            }
          }
          if (key.equalsIgnoreCase("hide_ad")) {
            int flag =Integer.parseInt(value.trim());
            if (flag == 1) {
              AdConfig.getInstance().hideAd = true;
            } else {
              AdConfig.getInstance().hideAd = false;
            }
          }
          if (key.equalsIgnoreCase("directory_exit")) {
        	  int flag = Integer.parseInt(value.trim());
            if (flag == 1) {
              AdConfig.getInstance().directoryExit = true;
            } else {
              AdConfig.getInstance().directoryExit = false;
            }
          }
          if (key.equalsIgnoreCase("square_ad")) {
        	  int flag = Integer.parseInt(value.trim());
            if (flag == 1) {
              AdConfig.getInstance().squareAd = true;
            } else {
              AdConfig.getInstance().squareAd = false;
            }
          }
        }

        // Example: with installedVersion 3, "version=5&force_update=1" shows the forced dialog,
        // while "version=3" or a body with no version key shows no dialog.
        if (latestVersion > 0)
        {
          UpdateManager updateManager = UpdateManager.getInstance();
          updateManager.forceUpdate = forceUpdate;
          if (updateManager.installedVersion < updateManager.latestVersion) {
            if (updateManager.forceUpdate) {
              updateManager.activity.showForceUpdateDialog();
            }
            else {
              updateManager.activity.showUpdateDialog();
            }
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return fetchConfig((String[])params);
  }
}
