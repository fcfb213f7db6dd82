/*
 * The static uri is public and is overwritten on every onCreate, before the SDKs start. It is null
 * when the launch intent carries no data.
 */
package com.base;

import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The launcher: keeps the URI of the link that started it and initialises the SDKs.
 */
public class UnityPlayerPookActivity extends UnityPlayerActivity {

	public static Uri uri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		uri = getIntent().getData();
		SdkLogic.initSdk(this);
	}
}
