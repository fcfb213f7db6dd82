/*
 * Links the Java side to Unity and to the help web dialog. SendUnityMsg packs a result into JSON
 * for one fixed Unity receiver. ShowWebViewDlg hands its arguments to WebViewDlgMsg, then builds
 * the dialog from WebViewDlgMsg's m_str fields, so those shared static fields decide what is
 * shown. The dialog's back button sets the orientation from m_strOldScreen, and handlerMsg applies
 * m_strNeedLandscape on the main looper.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.zenroro.wwj.huawei.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends results to the Unity side and shows the web view dialog over the game.
 */
public class AndroidApi {

	public static final String TAG = "AndroidApi";

	// The game object and method on the Unity side that receive every SDK result.
	private static final String UNITY_OBJECT = "SdkManager";
	private static final String UNITY_METHOD = "OnSdkResult";

	/**
	 * A JSONException is only printed, and the message still goes with whatever keys were already
	 * put. A null info removes the info key, because org.json drops a key whose value is put as
	 * null.
	 */
	public static void SendUnityMsg(String resultStr, int result, String info) {
		JSONObject json = new JSONObject();
		try {
			json.put("resultStr", resultStr);
			json.put("result", result);
			json.put("info", info);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, UNITY_METHOD, json.toString());
	}

	// "1" when the game's activity shows in landscape, else "0".
	public static String GetScreenOrientation() {
		// Taken from the current configuration, so it reports how the screen shows now, not what
		// was last requested.
		int orientation = UnityPlayer.currentActivity.getResources().getConfiguration().orientation;
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? "1" : "0";
	}

	/**
	 * Anything other than "1", null included, maps to portrait.
	 */
	private static int requestedOrientation(String landscape) {
		return "1".equals(landscape) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	// Message 163 turns the game to the orientation that the web view dialog asks for.
	public static Handler handlerMsg = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Messages with any other code are ignored.
			if (msg.what == 163) {
				Log.v(TAG, "handlerMsg 163 m_strNeedLandscape=" + WebViewDlgMsg.m_strNeedLandscape);
				UnityPlayer.currentActivity.setRequestedOrientation(requestedOrientation(WebViewDlgMsg.m_strNeedLandscape));
			}
		}
	};

	/**
	 * May be called from any thread, since all view work is posted with runOnUiThread. width and
	 * height must be decimal integers, or parseInt throws inside the posted task.
	 */
	public static void ShowWebViewDlg(final String title, final String url, final String needLandscape, final String width, final String height) {
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The fields read below come from WebViewDlgMsg, so this call must come before
				// them.
				WebViewDlgMsg.ShowWebViewDlg(activity, title, url, needLandscape, width, height);

				final Dialog dialog = new Dialog(activity);
				dialog.setContentView(R.layout.webview);
				((TextView) dialog.findViewById(R.id.title)).setText(WebViewDlgMsg.m_strTitle);
				WebView webView = dialog.findViewById(R.id.webView);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.loadUrl(WebViewDlgMsg.m_strUrl);
				dialog.findViewById(R.id.webviewBack).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// Dismissing alone would leave the game in the orientation the dialog
						// asked for; this restores the one in m_strOldScreen, where "1" means
						// landscape.
						activity.setRequestedOrientation(requestedOrientation(WebViewDlgMsg.m_strOldScreen));
					}
				});
				dialog.show();
				// Sized after show from the stored strings; for example "600" and "400" give a
				// window 600 by 400 pixels.
				dialog.getWindow().setLayout(Integer.parseInt(WebViewDlgMsg.m_strWidth), Integer.parseInt(WebViewDlgMsg.m_strHeight));
			}
		});
	}
}
