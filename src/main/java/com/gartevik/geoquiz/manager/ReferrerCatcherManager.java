/*
 * Receives install referrer broadcasts and stores the URL-decoded referrer, passed through c.a,
 * under "refData" in the private "GEO" preferences, with "isrefsend" set to false. getReferrerData
 * reads it back through c.b, and ReferrerSender later sends it and updates "isrefsend".
 */
package com.gartevik.geoquiz.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ReferrerCatcherManager extends BroadcastReceiver{
	
	private static final String[] utmKeys = {
        "utm_source",
        "utm_medium",
        "utm_term",
        "utm_content",
        "utm_campaign"
	};
	
	   /**
	    * Reads "refData" from the "GEO" preferences with "" as the default and passes a stored
	    * value through c.b before returning it.
	    */
	   public static String getReferrerData(Context context){
 		   SharedPreferences prefs = context.getSharedPreferences("GEO", Context.MODE_PRIVATE);
 	   String data = prefs.getString("refData","");
 	   String returnVal = "";
 	   if (data != ""){
 	   returnVal = com.badlogic.gdx.utils.c.b(data);
 	   }
 	   return returnVal;
 	   }

	@Override
	public void onReceive(Context context, Intent intent) {
		
		 try{
		  Bundle extras = intent.getExtras();
	      if (extras != null) {
	        if(extras.containsKey(null)) {

	        }
	      }
		 }catch (Exception e){return;}
	      
		 // Only the INSTALL_REFERRER action is handled; an empty or missing "referrer" extra, or
		 // one that fails UTF-8 URL decoding, stores nothing.
		 if(intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
				String referrerString = intent.getStringExtra("referrer");
				if(referrerString !=null && referrerString.length() != 0){
					try{
						referrerString = URLDecoder.decode(referrerString, "UTF-8");
					}catch(UnsupportedEncodingException e){return;}
						
			String encodedString = com.badlogic.gdx.utils.c.a(referrerString);
			Log.i("asd","HASANQ LAVA");
			SharedPreferences prefs = context.getSharedPreferences("GEO", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("refData", encodedString);
			// Marks the newly stored referrer as not yet sent; ReferrerSender writes true here
			// after a request returns without throwing.
			editor.putBoolean("isrefsend", false);
			editor.commit();
				}
				
		 }
	}
}
