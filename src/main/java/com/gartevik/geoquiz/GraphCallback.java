/*
 * JsonCallback whose onResult does nothing with the JSONObject it receives. It only holds the
 * activity it was built with.
 */
package com.gartevik.geoquiz;

import com.gartevik.geoquiz.screens.JsonCallback;

import org.json.JSONObject;

final class GraphCallback implements JsonCallback {
	final GeoQuizActivity activity;
	GraphCallback(GeoQuizActivity activity) {
			this.activity = activity;
	}
	@Override
	public void onResult(JSONObject response) {
		// the response is ignored
	}
}
