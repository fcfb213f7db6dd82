package com.huawei.android.hms.agent.hwid.handler;

import com.huawei.hms.support.api.hwid.SignInHuaweiId;

/** Stand-in for the Huawei HMS agent: the answer to sign-in. */
public interface SignInHandler {
	void onResult(int rtnCode, SignInHuaweiId signInResult);
}
