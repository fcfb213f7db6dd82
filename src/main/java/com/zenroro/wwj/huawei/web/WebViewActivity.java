/*
 * Reads the page to open and its three rules from the starting intent's extras, then lets
 * shouldOverrideUrlLoading judge each navigation. Returning true means the page handled the URL
 * and the WebView does not load it; false lets the WebView load it as usual. The close button
 * finishes the page too.
 */
package com.zenroro.wwj.huawei.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenroro.wwj.huawei.R;

/**
 * Shows the page that SdkLogic.OpenUrl asks for. Links that begin with schemeUrl go to the app
 * that handles them; links that begin with interceptUrl_Start or contain interceptUrl_Contains
 * close the page and so go back to the game.
 */
public class WebViewActivity extends Activity {

	private String schemeUrl;
	private String interceptUrl_Start;
	private String interceptUrl_Contains;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_main);

		Intent intent = getIntent();
		schemeUrl = intent.getStringExtra("schemeUrl");
		interceptUrl_Start = intent.getStringExtra("interceptUrl_Start");
		interceptUrl_Contains = intent.getStringExtra("interceptUrl_Contains");

		WebView webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The scheme rule is checked first, so a link that matches both rules opens the
				// other app and the page stays open. An empty or missing rule never matches.
				if (!TextUtils.isEmpty(schemeUrl) && url.startsWith(schemeUrl)) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}
				if ((!TextUtils.isEmpty(interceptUrl_Start) && url.startsWith(interceptUrl_Start))
						|| (!TextUtils.isEmpty(interceptUrl_Contains) && url.contains(interceptUrl_Contains))) {
					finish();
					return true;
				}
				return false;
			}
		});
		// The client is set before loading, so links followed from the first page already go
		// through the rules.
		webView.loadUrl(intent.getStringExtra("openUrl"));

		findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
