package com.huawei.android.hms.agent;

import android.app.Activity;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.android.hms.agent.hwid.handler.SignOutHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;
import com.huawei.hms.support.api.hwid.SignOutResult;
import com.huawei.hms.support.api.pay.PayResultInfo;

/**
 * Stand-in for the Huawei HMS agent (Huawei's sign-in, pay and update services are not on this
 * machine): connect answers 0, sign-in answers not signed in and pay answers unpaid, unless a
 * test's own call sets another answer; each call is logged.
 */
public class HMSAgent {
	private static final String TAG = "HMSAgent";
	private static int connectCode = 0;

	public static void setConnectCode(int code) {
		connectCode = code;
	}

	public static void connect(Activity activity, ConnectHandler handler) {
		Log.d(TAG, "connect " + connectCode);
		handler.onConnect(connectCode);
	}

	/**
	 * Only logs in this stub; HMSAgent's checkUpdate looks for an app update and offers it.
	 */
	public static void checkUpdate(Activity activity) {
		Log.d(TAG, "checkUpdate");
	}

	public static class Hwid {
		private static SignInHuaweiId account;

		public static void setAccount(SignInHuaweiId signedIn) {
			account = signedIn;
		}

		public static void signIn(boolean forceLogin, SignInHandler handler) {
			Log.d(TAG, "signIn " + forceLogin);
			handler.onResult(account != null ? 0 : 2001, account);
		}

		public static void signOut(SignOutHandler handler) {
			Log.d(TAG, "signOut");
			handler.onResult(0, new SignOutResult());
		}
	}

	public static class Pay {
		private static int answer = 30000;

		public static void setAnswer(int retCode) {
			answer = retCode;
		}

		/**
		 * Answers at once with the set code and takes no payment, while HMSAgent opens Huawei's
		 * payment screen.
		 */
		public static void pay(PayReq request, PayHandler handler) {
			Log.d(TAG, "pay " + request.requestId + " " + request.amount);
			handler.onResult(answer, new PayResultInfo());
		}
	}
}
