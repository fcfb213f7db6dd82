package com.huawei.hms.support.api.hwid;

/** Stand-in for Huawei's sign-in service: a signed-in account. */
public class SignInHuaweiId {
	private final String displayName;
	private final String openId;
	private final String accessToken;
	private final String photoUrl;

	public SignInHuaweiId(String displayName, String openId, String accessToken, String photoUrl) {
		this.displayName = displayName;
		this.openId = openId;
		this.accessToken = accessToken;
		this.photoUrl = photoUrl;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getOpenId() {
		return openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}
}
