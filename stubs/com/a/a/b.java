// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): the session. Sign-in and dialogs
// complete at once; graph requests are recorded, and no server is asked.
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

public class b {
	private String accessToken;
	/** Each graph request and dialog: its path or action, its parameters and its method. */
	public final ArrayList<Object[]> requests = new ArrayList<Object[]>();

	/** authorize */
	public void a(Activity activity, String[] permissions, d listener) {
		accessToken = UUID.randomUUID().toString();
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		listener.a(values);
	}

	/** dialog */
	public void a(Context context, String action, Bundle parameters, d listener) {
		requests.add(new Object[] { action, parameters, "dialog" });
		listener.a(new Bundle());
	}

	/** graph request */
	public String a(String graphPath, Bundle parameters, String method) throws java.io.IOException {
		requests.add(new Object[] { graphPath, parameters, method });
		return "{}";
	}

	/** session valid */
	public boolean a() {
		return accessToken != null;
	}

	/** access token */
	public String b() {
		return accessToken;
	}
}
