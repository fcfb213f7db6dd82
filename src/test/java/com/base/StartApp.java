/*
 * Sends Robolectric's log to standard output before starting, so every log line of the launch is
 * printed. An empty or absent uri property starts the app with no link.
 */
package com.base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: launches the app under Robolectric, with the deep link given as
 * -Duri=..., and prints what the app logs and what GetUriParameter returns.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		String uri = System.getProperty("uri", "");
		App.start(uri.isEmpty() ? null : uri);
		System.out.println("GetUriParameter() = \"" + SdkLogic.GetUriParameter() + "\"");
	}
}
