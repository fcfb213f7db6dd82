/*
 * start takes the launcher through setup with a VIEW intent carrying uri, or with a plain MAIN
 * intent when uri is null. logs and unityMessage read ShadowLog, which keeps entries across starts
 * within a test until it is cleared.
 */
package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does and reads what it logged and sent to Unity. */
final class App {

	static UnityPlayerPookActivity start(String uri) {
		Intent intent = uri == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		return Robolectric.buildActivity(UnityPlayerPookActivity.class, intent).setup().get();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The last message that reached UnityPlayer.UnitySendMessage, waiting up to 5 s for one. */
	static JSONObject unityMessage() throws Exception {
		// Polls every 10 ms, up to 500 times, idling the main looper so posted work can run. It
		// stops once any UnityPlayer entry exists, so an older message already logged is returned
		// at once.
		for (int i = 0; i < 500 && logs("UnityPlayer").isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> sent = logs("UnityPlayer");
		String last = sent.get(sent.size() - 1);
		// Everything before the first { is dropped. With no UnityPlayer log at all, get(-1)
		// throws.
		return new JSONObject(last.substring(last.indexOf('{')));
	}
}
