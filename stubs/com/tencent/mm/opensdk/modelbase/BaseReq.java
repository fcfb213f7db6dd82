package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK: the base of every request sent to the WeChat app. */
public abstract class BaseReq {
	/**
	 * Lacks the SDK's getType and checkArgs methods.
	 */
	public String transaction;
}
