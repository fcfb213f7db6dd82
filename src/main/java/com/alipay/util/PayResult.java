/*
 * Copies resultStatus and result out of the answer map once; a key that is missing leaves its
 * field null.
 */
package com.alipay.util;

import java.util.Map;

/**
 * The map that PayTask.payV2 answers with, read by its keys.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
