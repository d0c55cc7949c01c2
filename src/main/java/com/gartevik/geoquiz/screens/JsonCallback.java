/*
 * Hook receiving a single org.json JSONObject result through onResult.
 */
package com.gartevik.geoquiz.screens;

import org.json.JSONObject;

public interface JsonCallback {
	void onResult(JSONObject result);
}
