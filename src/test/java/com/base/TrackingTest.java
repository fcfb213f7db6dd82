/*
 * Checks, through the GDTTracker log, how InitLog and LogEvent turn their arguments into tracker
 * calls.
 */
package com.base;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

	@Before
	public void start() {
		App.start(null);
	}

	@Test
	public void initLogPicksTheChannel() {
		// Only UNIONANDROID is kept; any other channel becomes ANDROID.
		SdkLogic.InitLog("UNIONANDROID");
		SdkLogic.InitLog("OTHER");
		assertEquals(Arrays.asList("init UNIONANDROID", "init ANDROID"), App.logs("GDTTracker"));
	}

	@Test
	public void logEventActivatesOrLogsOrSkips() {
		SdkLogic.LogEvent("ACTIVATE");
		SdkLogic.LogEvent("PURCHASE");
		// An empty event name logs nothing.
		SdkLogic.LogEvent("");
		assertEquals(Arrays.asList("activateApp", "logEvent PURCHASE"), App.logs("GDTTracker"));
	}
}
