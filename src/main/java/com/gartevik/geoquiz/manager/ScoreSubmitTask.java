/*
 * Sends a score to a remote score API in the background and hands the JSON reply to a callback.
 * Callers set the static fields before executing the task. submitScore builds a GET request from
 * those fields, reads the whole body, strips its line breaks and parses it, then calls onResult on
 * the first JsonCallback argument. A request, read or parse failure returns without calling the
 * callback.
 */
package com.gartevik.geoquiz.manager;

import android.os.AsyncTask;
import android.util.Log;

import com.gartevik.geoquiz.screens.JsonCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScoreSubmitTask extends AsyncTask
{
  /**
   * Shared static request fields read only when submitScore runs, so two tasks in flight both use
   * whatever values were set last.
   */
  public static String scoreType = "";
  public static String accessToken = "";
  public static String deviceId = "";
  public static int score = 0;
  public static int onlyScore = 0;

  private static Void submitScore(JsonCallback[] params) {
    HttpClient client = new DefaultHttpClient();
    String url = "https://api.example/geoflag/get_score.php?type=" + scoreType + "&device_id=" + deviceId + "&access_token=" + accessToken + "&score=" + score + "&only_score=" + onlyScore + "&rnd=" + Math.random();
    HttpGet request = new HttpGet(url);
    BufferedReader reader;
    try
    {
      HttpResponse response = client.execute(request);

      reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
    }
    catch (ClientProtocolException clientProtocolException)
    {
      clientProtocolException.printStackTrace();
      return null;
    }
    catch (IllegalStateException illegalStateException)
    {
      illegalStateException.printStackTrace();
      return null;
    }
    catch (IOException ioException)
    {
      ioException.printStackTrace();
      return null;
    }

    StringBuffer buffer = new StringBuffer("");
    String lineSeparator = System.getProperty("line.separator");
    try
    {
      while (true)
      {
        String line = reader.readLine();
        if (line == null) {
          break;
        }
        buffer.append(line + lineSeparator);
      }
    }
    catch (IOException readException)
    {
      readException.printStackTrace();
      return null;
    }

    // A failure to close only prints the trace; the body already read is still parsed and
    // delivered.
    try
    {
      reader.close();
    }
    catch (IOException closeException)
    {
      closeException.printStackTrace();
    }

    String body = buffer.toString();
    Log.i("asd","responze " + body);
    body = body.replaceAll("\n", "");
    body = body.replaceAll("\r", "");

    JSONObject result;
    try
    {
      // Example: '{"rank":2}' is used as is, '[1,2]' becomes {"values":[1,2]}, and text that
      // parses as neither leaves the callback uncalled.
      try
      {
        result = new JSONObject(body);
      }
      catch (JSONException jsonException)
      {
        // a bare array is wrapped under "values"
        JSONArray array = new JSONArray(body);
        result = new JSONObject();
        result.put("values", array);
      }
    }
    catch (Exception parseException)
    {
      return null;
    }
    // Runs on the AsyncTask background thread of doInBackground, not on the thread that executed
    // the task.
    params[0].onResult(result);
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Copies the arguments into a JsonCallback array, so an argument of another type fails here;
    // at least one callback is needed for params[0].
    return submitScore(java.util.Arrays.copyOf(params, params.length, JsonCallback[].class));
  }
}
