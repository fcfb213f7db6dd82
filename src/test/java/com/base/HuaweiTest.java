/*
 * Runs Huawei sign-in, sign-out and pay through SdkLogic against the HMSAgent stub. start launches
 * the app first, and that launch already logs connect and checkUpdate. reset puts the stub's
 * static account and pay answer back to none and 30000 so the tests stay independent.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HuaweiTest {

	private static final String ORDER = "{\"productName\":\"coins\",\"productDesc\":\"100 coins\",\"merchantId\":\"m\","
			+ "\"applicationID\":\"app\",\"amount\":\"1.00\",\"requestId\":\"r1\",\"country\":\"CN\",\"currency\":\"CNY\","
			+ "\"merchantName\":\"shop\",\"sign\":\"s\"}";

	@Before
	public void start() {
		App.start(null);
	}

	@After
	public void reset() {
		HMSAgent.Hwid.setAccount(null);
		HMSAgent.Pay.setAnswer(30000);
	}

	@Test
	public void signInSendsOpenIdAndToken() throws Exception {
		SdkLogic.HWSdkLogin();
		JSONObject failed = App.unityMessage();
		assertEquals("huaweilogin#split#", failed.getString("resultStr"));
		assertEquals(1, failed.getInt("result"));

		// With an account set, resultStr carries the open ID and the token, each followed by
		// #split#.
		HMSAgent.Hwid.setAccount(new SignInHuaweiId("Ann", "oid", "tok", "http://p"));
		SdkLogic.HWSdkLogin();
		JSONObject ok = App.unityMessage();
		assertEquals("huaweilogin#split#oid#split#tok#split#", ok.getString("resultStr"));
		assertEquals(0, ok.getInt("result"));
	}

	@Test
	public void signOutRuns() {
		SdkLogic.HWSdkLoginOut();
		assertTrue(App.logs("HMSAgent").contains("signOut"));
		assertTrue(App.logs("Unity").contains("退出登录成功"));
	}

	@Test
	public void payReachesUnity() throws Exception {
		SdkLogic.HWPay(ORDER);
		// The stub logs requestId and amount, which shows the order JSON reached the request.
		assertTrue(App.logs("HMSAgent").contains("pay r1 1.00"));
		JSONObject unpaid = App.unityMessage();
		assertEquals("huaweipay#split#", unpaid.getString("resultStr"));
		assertEquals(1, unpaid.getInt("result"));
		assertEquals("30000", unpaid.getString("info"));

		// Pay code 0 is the only answer that gives result 0.
		HMSAgent.Pay.setAnswer(0);
		SdkLogic.HWPay(ORDER);
		assertEquals(0, App.unityMessage().getInt("result"));
	}

	@Test
	public void payWithMissingKeySendsNothingAndReportsFailure() throws Exception {
		SdkLogic.HWPay("{\"productName\":\"coins\"}");
		// Only the start-up calls are logged, so the missing key stopped the call before pay.
		assertEquals(Arrays.asList("connect 0", "checkUpdate"), App.logs("HMSAgent"));
		JSONObject failed = App.unityMessage();
		assertEquals("huaweipay#split#", failed.getString("resultStr"));
		assertEquals(1, failed.getInt("result"));
	}
}
