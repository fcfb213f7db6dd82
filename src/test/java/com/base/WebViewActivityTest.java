/*
 * Checks the web page activity end to end. open launches the game, calls SdkLogic.OpenUrl, and
 * builds WebViewActivity from the intent the game started, so the page reads the extras that
 * SdkLogic wrote. follow asks the page's own WebViewClient about a URL: true means the page
 * handled it, false that the WebView would load it.
 */
package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenroro.wwj.huawei.R;
import com.zenroro.wwj.huawei.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private static WebViewActivity open(String url, String scheme, String start, String contains) {
		UnityPlayerPookActivity game = App.start(null);
		SdkLogic.OpenUrl(url, scheme, start, contains);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	private static boolean follow(WebViewActivity page, String url) {
		WebView webView = page.findViewById(R.id.webView);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		return client.shouldOverrideUrlLoading(webView, url);
	}

	@Test
	public void openUrlLoadsThePage() {
		WebViewActivity page = open("https://example.com/pay", "weixin://", "https://example.com/back", "close");
		Intent intent = page.getIntent();
		assertEquals("weixin://", intent.getStringExtra("schemeUrl"));
		assertEquals("https://example.com/back", intent.getStringExtra("interceptUrl_Start"));
		assertEquals("close", intent.getStringExtra("interceptUrl_Contains"));
		WebView webView = page.findViewById(R.id.webView);
		assertEquals("https://example.com/pay", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		page.findViewById(R.id.btn_close).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void urlsGoToSystemCloseOrLoad() {
		WebViewActivity page = open("https://example.com/pay", "weixin://", "https://example.com/back", "close");
		// A URL that matches no rule is left to the WebView, and the page stays open.
		assertFalse(follow(page, "https://example.com/next"));
		assertFalse(page.isFinishing());

		// A scheme match hands the URL to the system as a VIEW intent without closing the page.
		assertTrue(follow(page, "weixin://wap/pay?x=1"));
		Intent system = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, system.getAction());
		assertEquals("weixin://wap/pay?x=1", system.getDataString());
		assertFalse(page.isFinishing());

		assertTrue(follow(page, "https://example.com/back?ok=1"));
		assertTrue(page.isFinishing());

		// A finished page can't be reused, so the contains rule gets a fresh page.
		page = open("https://example.com/pay", "weixin://", "https://example.com/back", "close");
		assertTrue(follow(page, "https://example.com/x?close=1"));
		assertTrue(page.isFinishing());

		page = open("https://example.com/pay", "", "", "");
		assertFalse(follow(page, "weixin://wap/pay?x=1"));
		assertFalse(page.isFinishing());
	}
}
