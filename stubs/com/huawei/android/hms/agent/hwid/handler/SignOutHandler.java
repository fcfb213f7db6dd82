package com.huawei.android.hms.agent.hwid.handler;

import com.huawei.hms.support.api.hwid.SignOutResult;

/** Stand-in for the Huawei HMS agent: the answer to sign-out. */
public interface SignOutHandler {
	void onResult(int rtnCode, SignOutResult signOutResult);
}
