// Stand-in for the stats service: logs each page, session and event instead of sending them.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class g {

	private static final String TAG = "stats";

	/** Start of the app's stats. */
	public static void c(Context context) {
		Log.i(TAG, "start " + context.getClass().getSimpleName());
	}

	/** An event, named by its label. */
	public static void a(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	/** Start of a page. */
	public static void a(String page) {
		Log.i(TAG, "page start " + page);
	}

	/** End of a page. */
	public static void b(String page) {
		Log.i(TAG, "page end " + page);
	}

	/** End of a session. */
	public static void a(Context context) {
		Log.i(TAG, "session end " + context.getClass().getSimpleName());
	}

	/** Start of a session. */
	public static void b(Context context) {
		Log.i(TAG, "session start " + context.getClass().getSimpleName());
	}
}
