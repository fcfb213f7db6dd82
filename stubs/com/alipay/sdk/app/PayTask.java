package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment service: payV2 takes no payment and answers unpaid (status 4000)
 * unless a test's own call to setAnswer gives another status.
 */
public class PayTask {
	private static String answer = "4000";

	public static void setAnswer(String resultStatus) {
		answer = resultStatus;
	}

	public PayTask(Activity activity) {
	}

	/**
	 * Answers at once and takes no payment, while Alipay's payV2 opens its payment flow.
	 */
	public Map<String, String> payV2(String orderInfo, boolean showLoading) {
		Log.d("PayTask", "payV2 " + orderInfo);
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", answer);
		result.put("result", "");
		result.put("memo", "");
		return result;
	}
}
