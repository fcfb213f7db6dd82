package com.huawei.android.hms.agent.common.handler;

/** Stand-in for the Huawei HMS agent: the answer to connect. */
public interface ConnectHandler {
	void onConnect(int rst);
}
