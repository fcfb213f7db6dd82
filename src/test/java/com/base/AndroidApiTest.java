/*
 * Checks the Unity message format and the web view dialog. showAndCheck runs ShowWebViewDlg, idles
 * the main looper, then checks the title, URL, window size and the landscape request. The two
 * dialog tests then press back and check the orientation that comes back, which depends on the
 * orientation the activity started in.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenroro.wwj.huawei.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiTest {

	@Test
	public void callbacksReachUnity() throws Exception {
		App.start(null);

		// Each callback variant must arrive with its own resultStr. unityMessage reads the last
		// message sent, so each check follows its own call.
		SdkLogic.resultCallBack("huaweilogin#split#", 1, "7");
		JSONObject msg = App.unityMessage();
		assertEquals("huaweilogin#split#", msg.getString("resultStr"));
		assertEquals(1, msg.getInt("result"));
		assertEquals("7", msg.getString("info"));

		SdkLogic.resultCallBack_wxPay(0, "ok");
		assertEquals("wxPayResult", App.unityMessage().getString("resultStr"));

		SdkLogic.resultCallBack_alipay(0, "");
		assertEquals("alipayResult", App.unityMessage().getString("resultStr"));
	}

	private static Dialog showAndCheck(UnityPlayerPookActivity activity) {
		AndroidApi.ShowWebViewDlg("Help", "https://example.com/a", "1", "600", "400");
		shadowOf(Looper.getMainLooper()).idle();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Help", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		assertEquals("https://example.com/a", shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
		WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
		assertEquals(600, size.width);
		assertEquals(400, size.height);
		// needLandscape "1" must lead to a landscape request, whichever orientation the activity
		// began in.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		return dialog;
	}

	@Test
	public void dialogFromPortraitTurnsLandscapeAndBack() {
		UnityPlayerPookActivity activity = App.start(null);
		Dialog dialog = showAndCheck(activity);

		dialog.findViewById(R.id.webviewBack).performClick();
		assertFalse(dialog.isShowing());
		// The activity started in portrait, so going back restores portrait.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
	}

	@Test
	@Config(qualifiers = "land")
	public void dialogFromLandscapeStaysLandscape() {
		UnityPlayerPookActivity activity = App.start(null);
		Dialog dialog = showAndCheck(activity);

		dialog.findViewById(R.id.webviewBack).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}
}
