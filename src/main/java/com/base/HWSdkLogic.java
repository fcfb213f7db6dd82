/*
 * Turns a JSON order string from the game into a Huawei pay request and reports the outcome to
 * Unity through SdkLogic.resultCallBack, always tagged huaweipay#split#. An exception anywhere in
 * the try, such as malformed JSON, sends result 1 with the exception text as info.
 */
package com.base;

import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

import org.json.JSONObject;

public class HWSdkLogic {

	private static final String TAG = "Unity";

	public static void HWSdkPay(String orderInfo) {

		Log.d(TAG, "HWSdkPay() orderInfo=" + orderInfo);

		try{
			// Any missing key makes getString throw JSONException. It is caught below, so no
			// request is sent and Unity gets a failed pay result.
			JSONObject jsonObj = new JSONObject(orderInfo);

			// All ten keys are required. getString turns a JSON number into its text, so an amount
			// given as a number still fills the field.
			PayReq req = new PayReq();
			req.productName		= jsonObj.getString("productName");
			req.productDesc		= jsonObj.getString("productDesc");
			req.merchantId		= jsonObj.getString("merchantId");
			req.applicationID	= jsonObj.getString("applicationID");
			req.amount			= jsonObj.getString("amount");
			req.requestId		= jsonObj.getString("requestId");
			req.country			= jsonObj.getString("country");
			req.currency		= jsonObj.getString("currency");
			req.merchantName	= jsonObj.getString("merchantName");
			req.sign			= jsonObj.getString("sign");

			HMSAgent.Pay.pay(req, new PayHandler() {

				@Override
				public void onResult(int retCode, PayResultInfo payInfo) {
					Log.d(TAG, "HWSdkPay() retCode=" + retCode);
					// Only retCode 0 counts as paid; for example 30000 gives result 1 with info
					// "30000".
					SdkLogic.resultCallBack("huaweipay#split#", retCode == 0 ? 0 : 1, retCode + "");
				}
			});

		}catch(Exception e){
			e.printStackTrace();
			SdkLogic.resultCallBack("huaweipay#split#", 1, e.toString());
		}
	}
}
