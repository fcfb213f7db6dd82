/*
 * Static bridge between the Unity side and several platform SDKs: WeChat login, pay and share,
 * Alipay pay, Huawei sign-in, sign-out and pay, ad-conversion tracking and an in-app web page.
 * initSdk stores the activity and builds the shared WeChat handle that later calls use, so it has
 * to run first with a non-null activity. Outcomes go back to Unity through AndroidApi.SendUnityMsg
 * as a tag string, an int code and an info string. Alipay pays on a worker thread and hands its
 * result to mHandler, which turns the status into that callback.
 */
package com.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.alipay.util.AuthResult;
import com.alipay.util.PayResult;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.android.hms.agent.hwid.handler.SignOutHandler;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;
import com.huawei.hms.support.api.hwid.SignOutResult;
import com.zenroro.wwj.huawei.web.WebViewActivity;
import com.qq.e.track.GDTTracker;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tools.GetResId;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONObject;

public class SdkLogic {

	
	/**
	 * The same id is used both to create the WeChat handle and to register the app with it.
	 */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";//给予自己的APPID值
    /**
     * Set only by initSdk; login, pay and every share path send their requests through it.
     */
    private static IWXAPI api;
	
	/**
	 * Message codes for mHandler; in this class only alipayV2 posts a message, and always with
	 * SDK_PAY_FLAG.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	
	private static final String TAG = "Unity";
	
	/**
	 * Stored even when null, yet the Alipay, share-thumbnail, web view and tracking calls all use
	 * it.
	 */
	private static Activity myActivity;
	
	public static void initSdk(Activity activity){
		
		Log.d(TAG, "initWXSdk() SdkLogicSdkLogic");
		
		Log.d(TAG, "initWXSdk() activity=" + activity);
		
		myActivity = activity;
		// A null activity skips all SDK setup, which leaves api unset.
		if (activity != null) {
			api = WXAPIFactory.createWXAPI(activity, APP_ID);
			api.registerApp(APP_ID);
			
			
			XGPushManager.registerPush(activity);
			
			// Once HMS reports a connect result of 0, an update check is started on the stored
			// activity.
			HMSAgent.connect(activity, new ConnectHandler()
			{
				@Override
				public void onConnect(int rst) {
					Log.d(TAG, "rst:" + rst);
					if(rst == 0){
						HMSAgent.checkUpdate(myActivity);
					}
				}
			});
		}
	}
	
	public static void wxSdkLogin() {
		
		Log.d(TAG, "wxSdkLogin()");
		
		// Only the auth request is sent here; no answer comes back through this method.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test01";
		api.sendReq(req);
	}
	
	/**
	 * Passes all three values to Unity unchanged and logs them first.
	 */
	public static void resultCallBack(String resultStr, int result, String info){
		Log.d(TAG, "resultCallBack resultStr:" + resultStr + ",result:" +result + ",info:" + info);
		AndroidApi.SendUnityMsg(resultStr, result, info);
	}

	public static void wxSdkPay(String orderInfo) {
		
		Log.d(TAG, "wxSdkPay() orderInfo=" + orderInfo);
		
		try{
			// Any missing key makes getString throw JSONException. It is caught below, so no
			// request is sent and Unity gets a failed pay result.
			JSONObject jsonObj = new JSONObject(orderInfo);  
			
			String appid = jsonObj.getString("appid");
			String partnerid = jsonObj.getString("partnerid");
			String prepayid = jsonObj.getString("prepayid");
			String packageValue = jsonObj.getString("package");
			String noncestr = jsonObj.getString("noncestr");
			String timestamp = jsonObj.getString("timestamp");
			String sign = jsonObj.getString("sign");
			
			
			// Built only for the log line below; the request carries the fields one by one.
			String sign_Src = "appid=" + appid + "&partnerid=" + partnerid + "&prepayid=" + prepayid + "&package=" + packageValue 
					+  "&noncestr=" + noncestr + "&timestamp=" + timestamp + "&sign=" + sign;
			
			Log.d(TAG, "wxSdkPay() sign_Src=" + sign_Src);
			
			PayReq req = new PayReq();
			req.appId			= appid;
			req.partnerId		= partnerid;
			req.prepayId		= prepayid;
			req.nonceStr		= noncestr;
			req.timeStamp		= timestamp;
			req.packageValue	= packageValue;
			req.sign			= sign;
			
			api.sendReq(req);
			
		}catch(Exception e){  
			e.printStackTrace();  
			resultCallBack_wxPay(-1, e.toString());
		}
	}
	
	public static void resultCallBack_wxPay(int result, String info){
		AndroidApi.SendUnityMsg("wxPayResult", result, info);
	}
	
	public static void alipayV2(final String orderInfo) {
		
		Log.d(TAG, "alipayV2() orderInfo=" + orderInfo);
		
		// payV2 blocks until the payment flow ends, so it runs on a new thread and hands its
		// result map to mHandler instead of calling back directly.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				
				PayTask alipay = new PayTask(myActivity);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Log.i("msp", result.toString());
	
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	
	/**
	 * The same text serves as both the shared content and the message description.
	 */
	public static void wxShareFont(String text, int type){
		WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
		
		wxShare(msg,type);
	}

	public static void wxShareImg(byte[] bytes, int type, int w, int h){
		
		// A type of 3 sends nothing at all; any other type shares the decoded image.
		if ( type != 3)
		{
			// 图片分享
			Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			WXImageObject imgObj = new WXImageObject(bmp);
			
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;
			
			// The thumbnail is scaled to exactly w x h and stored as JPEG at quality 70, and only
			// after that is the full bitmap recycled.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, w, h, true);
			bmp.recycle();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			thumbBmp.compress(Bitmap.CompressFormat.JPEG, 70, out);
			msg.thumbData = out.toByteArray();
			
			wxShare(msg, type);
		}
		

	}
	
	public static void wxSharePage(String url, int type, String title, String description, byte[] bytes, int w, int h){
		
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        
		// 缩略图，未传入图片时使用默认分享图标
        Bitmap bmp;
        // When no bytes are given, the drawable named "icon_share" is decoded instead.
        if (bytes == null) {
			bmp = BitmapFactory.decodeResource(myActivity.getResources(),
					GetResId.getResId_Drawable(myActivity, "icon_share"));
		} else {
			bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		
		// When decoding yields null, the share is still sent, just without thumbData. Otherwise
		// the thumbnail is scaled to w x h, as in wxShareImg.
		if (bmp != null) {
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, w, h, true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			thumbBmp.compress(Bitmap.CompressFormat.JPEG, 70, out);
			msg.thumbData = out.toByteArray();
		}
		wxShare(msg, type);

	}
	
	/**
	 * A type of 0 goes to a chat session and any other value to the timeline; the current time in
	 * milliseconds serves as the transaction id.
	 */
	private static void wxShare(WXMediaMessage msg, int type) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
	}
	
	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功

				Log.d(TAG, "支付宝支付结果 resultStatus=" + resultStatus);
				
				// Status "9000" reports 0 with empty info, "6001" reports 1 with a cancel message,
				// and any other status reports 1 with empty info.
				if (TextUtils.equals(resultStatus, "9000")) {
					resultCallBack_alipay(0, "");
				} else if (TextUtils.equals(resultStatus, "6001")) {
					resultCallBack_alipay(1, "用户取消");
				} else {
					resultCallBack_alipay(1, "");
				}

				break;
			}
			// Auth results are read, but no callback is sent in any case.
			case SDK_AUTH_FLAG: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// 判断resultStatus 为“9000”且result_code
				// 为“200”则代表授权成功，授权结果暂不处理
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					
				}
				break;
			}
			default:
				break;
			}
		}
	};
	
	/**
	 * All four strings travel to WebViewActivity as intent extras, and the activity is started
	 * from the stored activity.
	 */
	public static void OpenUrl(String url,String schemeUrl,String interceptUrl_Start,String interceptUrl_Contains){
		Intent intent = new Intent(myActivity, WebViewActivity.class);
		intent.putExtra("openUrl", url);
		intent.putExtra("schemeUrl", schemeUrl);
		intent.putExtra("interceptUrl_Start", interceptUrl_Start);
		intent.putExtra("interceptUrl_Contains", interceptUrl_Contains);
		myActivity.startActivity(intent);
	}
	
	/**
	 * Reaches Unity under the tag alipayResult, which mHandler uses for every Alipay outcome.
	 */
	public static void resultCallBack_alipay(int result, String info){
		AndroidApi.SendUnityMsg("alipayResult", result, info);
	}
	
	
	
	/*
	* 激活接口
	* */
	public static void InitLog(final String channel)
	{
		Log.d(TAG, "腾讯社交广告插件初始化渠道为" + channel);
		// Only "UNIONANDROID" is passed through as its own channel; every other value, "ANDROID"
		// included, initialises with "ANDROID".
		if(channel.equals("UNIONANDROID")) {
			GDTTracker.init(myActivity.getApplicationContext(), "UNIONANDROID");
		}else if(channel.equals("ANDROID")) {
			GDTTracker.init(myActivity.getApplicationContext(), "ANDROID");
		}else{
			GDTTracker.init(myActivity.getApplicationContext(), "ANDROID");
		}
	}
	/*
	* 转化事件上报
	* */
	public static void LogEvent(String conversionType)
	{
		// A null or empty type is logged and dropped, so nothing is reported.
		if(conversionType==null||conversionType.equals("")){
			Log.d(TAG,"腾讯社交广告转化事件上报参数conversionType为空");
			return;
		}
		Log.d(TAG,"腾讯社交广告上报事件:"+conversionType);
		// "ACTIVATE" goes to activateApp with the Application; any other type is sent as a named
		// event with the same string.
		if(conversionType.equals("ACTIVATE")){
			GDTTracker.activateApp(myActivity.getApplication());
		}else {
			GDTTracker.logEvent(myActivity.getApplicationContext(), conversionType);
		}
	}
	
    
    /**
     * Reads the "name" query parameter of the stored uri and returns an empty string when there is
     * no uri; Android's Uri gives null when the uri lacks that parameter.
     */
    public static String GetUriParameter(){
    	if(UnityPlayerPookActivity.uri != null)
    		return UnityPlayerPookActivity.uri.getQueryParameter("name");
    	else
    		return "";
    }
    
    /**
	 * 华为登录
	 */
	public static void HWSdkLogin() {
	    
		Log.d(TAG, "HWSdkLogin()");
	    
		// Success needs rtnCode 0 and a non-null result; Unity then gets "huaweilogin#split#" plus
		// openid and token, each followed by "#split#", with code 0. A failure sends only the
		// prefix with code 1, and the return code always travels as the info string.
		HMSAgent.Hwid.signIn(true, new SignInHandler() {
			    
			@Override
			public void onResult(int rtnCode, SignInHuaweiId signInResult) {
				if (rtnCode == 0 && signInResult != null) {
					Log.d(TAG, "登录成功=========");
					String nickName = signInResult.getDisplayName();
					String openIdStr = signInResult.getOpenId();
					String tokenStr = signInResult.getAccessToken();
					Log.d(TAG, "昵称:" + nickName);
					Log.d(TAG, "openid:" + openIdStr);
					Log.d(TAG, "头像url:" + signInResult.getPhotoUrl());
					SdkLogic.resultCallBack("huaweilogin#split#" + openIdStr + "#split#" + tokenStr + "#split#",0,rtnCode+"");
				} else {
					Log.d(TAG, "登录---error: " + rtnCode);
					SdkLogic.resultCallBack("huaweilogin#split#",1,rtnCode+"");
				}
			}
		});
	}
	
	/**
	 * 华为退出登录
	 */
	public static void HWSdkLoginOut() {
		
		Log.d(TAG, "HWSdkLoginOut()");
		
		// Sign-out only logs its outcome; nothing is sent to Unity.
		HMSAgent.Hwid.signOut(new SignOutHandler() {
		    
			@Override
			public void onResult(int rtnCode, SignOutResult signOutResult) {
				if (rtnCode == 0 && signOutResult != null) {
					Log.d(TAG, "退出登录成功");
				} else {
					Log.d(TAG, "退出登录失败:" + rtnCode);
				}
			}
		});
	}
	
	/**
	 * 华为付款
	 */
	public static void HWPay(String orderInfo) {
		
		Log.d(TAG, "HWPay orderInfo=" + orderInfo);
		
		// The order string is passed to HWSdkLogic without any checks.
		HWSdkLogic.HWSdkPay(orderInfo);
	}
}
