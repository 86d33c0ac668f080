// Stand-in for the update service: there is no update server, so the check only logs.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class c {

	private static boolean updateOnlyWifi = true;

	/** Whether the check runs on wifi only. */
	public static void a(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	/** The update check. */
	public static void a(Context context) {
		Log.i("update", "check, wifi only: " + updateOnlyWifi);
	}
}
