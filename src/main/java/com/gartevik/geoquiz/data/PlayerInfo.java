/*
 * Player fields read as strings from a JSON object; a null object leaves every field empty.
 */
package com.gartevik.geoquiz.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerInfo {
	
	public String userId="";
	public String facebookId="";
	public String deviceId="";
	public String score="";
	public String firstName="";
	public String lastName="";
	public String rank="";
	
	public PlayerInfo(JSONObject json){
		if (json!=null){
			// getString throws on the first missing key, and the exception is swallowed, so fields
			// read before it keep their values and the rest stay empty.
			try {
				userId = json.getString("user_id");
				facebookId = json.getString("facebook_id");
                deviceId  = json.getString("device_id");
                score = json.getString("score");
                firstName = json.getString("first_name");
                lastName = json.getString("last_name");
                rank 	= json.getString("rank");
			} catch (JSONException e) {
			}
		}
	}

}
