package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/** Stand-in for Tencent's push service: logs the registration and registers nothing. */
public class XGPushManager {
	public static void registerPush(Context context) {
		Log.d("XGPushManager", "registerPush " + context.getPackageName());
	}
}
