package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat OpenSDK (the WeChat app is not on this machine): the handle it makes logs
 * what it is given and keeps each request in SENT instead of handing it to WeChat.
 */
public class WXAPIFactory {
	public static final List<BaseReq> SENT = new ArrayList<BaseReq>();

	public static IWXAPI createWXAPI(Context context, final String appId) {
		Log.d("WXAPI", "createWXAPI " + appId);
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				Log.d("WXAPI", "registerApp " + id);
				// Always true here, while the SDK can fail without WeChat.
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Log.d("WXAPI", "sendReq " + req.getClass().getName());
				SENT.add(req);
				// Always true; the SDK checks the request first.
				return true;
			}
		};
	}
}
