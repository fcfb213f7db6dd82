/*
 * Reads an auth answer map once, in the constructor, and the getters only return what it kept.
 */
package com.alipay.util;

import java.util.Map;

/**
 * The map of an auth answer; result_code is read out of its result string, of the form
 * key="value"&key="value", with the quotes dropped when removeBrackets is set.
 */
public class AuthResult {
	private String resultStatus;
	private String resultCode;

	public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		resultStatus = rawResult.get("resultStatus");
		// A missing result key makes split throw NullPointerException. With no result_code pair
		// the code stays null, and if the pair appears twice the last one wins.
		for (String pair : rawResult.get("result").split("&")) {
			if (pair.startsWith("result_code=")) {
				resultCode = pair.substring("result_code=".length());
				if (removeBrackets) {
					// The regex strips at most one quote from each end: "200" gives 200, while 200
					// without quotes stays as is.
					resultCode = resultCode.replaceAll("^\"|\"$", "");
				}
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResultCode() {
		return resultCode;
	}
}
