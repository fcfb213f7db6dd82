/*
 * Checks SdkLogic.alipayV2 against the PayTask stub. The stub's answer is static, so resetAnswer
 * sets it back to 4000 after each test to keep it from leaking into later tests. pay starts the
 * app and clears old logs, so unityMessage finds only this payment's message.
 */
package com.base;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.app.PayTask;
import com.alipay.util.AuthResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

	@After
	public void resetAnswer() {
		PayTask.setAnswer("4000");
	}

	private static JSONObject pay(String status) throws Exception {
		if (status != null) {
			PayTask.setAnswer(status);
		}
		App.start(null);
		ShadowLog.clear();
		SdkLogic.alipayV2("out_trade_no=1&total_amount=0.01");
		JSONObject msg = App.unityMessage();
		assertEquals("alipayResult", msg.getString("resultStr"));
		return msg;
	}

	@Test
	public void unpaidByDefault() throws Exception {
		JSONObject msg = pay(null);
		// Status 4000 counts as unpaid: result 1 with an empty info.
		assertEquals(1, msg.getInt("result"));
		assertEquals("", msg.getString("info"));
	}

	@Test
	public void successAndCancelStatuses() throws Exception {
		// 9000 is the only status here that gives result 0.
		assertEquals(0, pay("9000").getInt("result"));

		JSONObject cancel = pay("6001");
		assertEquals(1, cancel.getInt("result"));
		assertEquals("用户取消", cancel.getString("info"));
	}

	@Test
	public void authResultReadsResultCode() {
		Map<String, String> raw = new HashMap<String, String>();
		raw.put("resultStatus", "9000");
		raw.put("result", "success=\"true\"&result_code=\"200\"&auth_code=\"x\"");
		assertEquals("200", new AuthResult(raw, true).getResultCode());
		// Without removeBrackets the quotes from the raw string are kept.
		assertEquals("\"200\"", new AuthResult(raw, false).getResultCode());
	}
}
