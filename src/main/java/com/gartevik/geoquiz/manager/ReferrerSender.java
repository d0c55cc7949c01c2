/*
 * Sends the stored install referrer to a remote referer API in the background. doInBackground
 * passes its Context arguments to sendReferrer, which reads the value through
 * ReferrerCatcherManager and URL-encodes it into a GET request. It then records in "isrefsend"
 * whether that request returned without throwing.
 */
package com.gartevik.geoquiz.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URLEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class ReferrerSender extends AsyncTask{
	

/**
 * Needs at least one Context and uses only the first. Nothing is sent or written when no referrer
 * is stored. Success means execute returned, whatever the HTTP status, and any exception writes
 * false instead.
 */
public static Void sendReferrer(Context... params) {
	  String referrerString = ReferrerCatcherManager.getReferrerData(params[0]);
	  if(referrerString != ""){
		  SharedPreferences prefs = params[0].getSharedPreferences("GEO", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
		  try {
      HttpClient client = new DefaultHttpClient();
      String url ="https://api.example/ios/referer_api.php?ref=" + URLEncoder.encode(referrerString) + "&app_id=YOUR_APP_ID";
      client.execute(new HttpGet(url));
      Log.i("asd","XRGCVAV");
    }
    catch (Exception e) {
    	Log.i("asd","AAAAAA VORIA");
    	editor.putBoolean("isrefsend", false);
    	editor.commit();
      return null;
    }
		editor.putBoolean("isrefsend", true);
		editor.commit();
	  }
    return null;
  }

  @Override
  public final Object doInBackground(Object[] params)
  {
    return sendReferrer((Context[])params);
  }

}
