/*
 * Checks what launching does: the activity becomes UnityPlayer.currentActivity, and the WeChat,
 * push and HMS stubs each log their start-up calls in order. The update check follows only a
 * connect code of 0. resetConnect sets the stub's static code back to 0 after each test.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;

import com.huawei.android.hms.agent.HMSAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void resetConnect() {
		HMSAgent.setConnectCode(0);
	}

	@Test
	public void launchInitsTheSdks() {
		UnityPlayerPookActivity activity = App.start(null);

		assertSame(activity, UnityPlayer.currentActivity);
		assertEquals(Arrays.asList("createWXAPI " + SdkLogic.APP_ID, "registerApp " + SdkLogic.APP_ID), App.logs("WXAPI"));
		assertEquals(Arrays.asList("registerPush com.zenroro.wwj.huawei"), App.logs("XGPushManager"));
		assertEquals(Arrays.asList("connect 0", "checkUpdate"), App.logs("HMSAgent"));
	}

	@Test
	public void updateCheckOnlyWhenConnectAnswersZero() {
		HMSAgent.setConnectCode(1);
		App.start(null);
		assertEquals(Arrays.asList("connect 1"), App.logs("HMSAgent"));
	}

	@Test
	public void deepLinkGivesTheNameParameter() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wwj://open?name=abc")).addCategory(Intent.CATEGORY_BROWSABLE);
		assertEquals(UnityPlayerPookActivity.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

		App.start("wwj://open?name=abc");
		assertEquals("abc", SdkLogic.GetUriParameter());

		// A later plain launch replaces the stored URI, so the parameter goes back to empty.
		App.start(null);
		assertEquals("", SdkLogic.GetUriParameter());
	}
}
