package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat OpenSDK: a shared message with its media object and thumbnail. */
public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
