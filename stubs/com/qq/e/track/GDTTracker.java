package com.qq.e.track;

import android.content.Context;
import android.util.Log;

/** Stand-in for Tencent's ad conversion tracker: logs what it receives and reports nothing. */
public class GDTTracker {
	public static void init(Context context, String channel) {
		Log.d("GDTTracker", "init " + channel);
	}

	public static void activateApp(Context context) {
		Log.d("GDTTracker", "activateApp");
	}

	public static void logEvent(Context context, String event) {
		Log.d("GDTTracker", "logEvent " + event);
	}
}
