/*
 * Checks the WeChat login, pay and share requests that SdkLogic builds, read from
 * WXAPIFactory.SENT. start clears that list after launching, so only the test's own requests
 * remain. Native graphics mode makes Bitmap compress and decode real, so thumbnail sizes and
 * pixels can be compared.
 */
package com.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeChatTest {

	@Before
	public void start() {
		App.start(null);
		WXAPIFactory.SENT.clear();
	}

	private static <T> T onlySent(Class<T> type) {
		assertEquals(1, WXAPIFactory.SENT.size());
		// Demands exactly one request; type.cast throws ClassCastException if it is of another
		// kind.
		return type.cast(WXAPIFactory.SENT.get(0));
	}

	private static Bitmap decode(byte[] jpeg) {
		// Asserts that the thumbnail bytes begin as a JPEG does before decoding them.
		assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
		return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
	}

	@Test
	public void loginSendsAuthRequest() {
		SdkLogic.wxSdkLogin();
		SendAuth.Req req = onlySent(SendAuth.Req.class);
		assertEquals("snsapi_userinfo", req.scope);
		assertEquals("wechat_sdk_demo_test01", req.state);
	}

	@Test
	public void payTakesAllSevenFieldsAndNothingOnMissingKey() {
		// Each JSON key fills one PayReq field; package goes to packageValue and timestamp to
		// timeStamp.
		SdkLogic.wxSdkPay("{\"appid\":\"a\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\","
				+ "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
		PayReq req = onlySent(PayReq.class);
		assertArrayEquals(new String[] {"a", "p", "pp", "Sign=WXPay", "n", "1", "s"},
				new String[] {req.appId, req.partnerId, req.prepayId, req.packageValue, req.nonceStr, req.timeStamp, req.sign});

		WXAPIFactory.SENT.clear();
		// A single missing key means no request is sent at all.
		SdkLogic.wxSdkPay("{\"appid\":\"a\"}");
		assertTrue(WXAPIFactory.SENT.isEmpty());
	}

	@Test
	public void textShareGoesToChatOrTimeline() {
		// Scene 0 is the chat and 1 the timeline. The text serves as both the content and the
		// description.
		SdkLogic.wxShareFont("hi", 0);
		SendMessageToWX.Req req = onlySent(SendMessageToWX.Req.class);
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		assertEquals("hi", ((WXTextObject) req.message.mediaObject).text);
		assertEquals("hi", req.message.description);

		WXAPIFactory.SENT.clear();
		SdkLogic.wxShareFont("hi", 1);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, onlySent(SendMessageToWX.Req.class).scene);
	}

	@Test
	public void imageShareMakesThumbnailOfGivenSize() {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 200 by 100 image is encoded as PNG, so the code under test must decode it before
		// making a thumbnail.
		Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

		// Only scenes 0 and 1 send here; scene 3 is dropped with no request.
		SdkLogic.wxShareImg(png.toByteArray(), 3, 50, 25);
		assertTrue(WXAPIFactory.SENT.isEmpty());

		SdkLogic.wxShareImg(png.toByteArray(), 1, 50, 25);
		SendMessageToWX.Req req = onlySent(SendMessageToWX.Req.class);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
		// The thumbnail comes back as JPEG at exactly the requested 50 by 25.
		Bitmap thumb = decode(req.message.thumbData);
		assertEquals(50, thumb.getWidth());
		assertEquals(25, thumb.getHeight());
	}

	@Test
	public void pageShareThumbnailScaledFromBytesOrIconShare() {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

		// A 1080 by 1920 portrait image still gives a 120 by 90 thumbnail, so the aspect ratio is
		// not kept.
		SdkLogic.wxSharePage("https://example.com", 0, "T", "D", png.toByteArray(), 120, 90);
		SendMessageToWX.Req req = onlySent(SendMessageToWX.Req.class);
		assertEquals("https://example.com", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertEquals("T", req.message.title);
		assertEquals("D", req.message.description);
		Bitmap thumb = decode(req.message.thumbData);
		assertEquals(120, thumb.getWidth());
		assertEquals(90, thumb.getHeight());

		WXAPIFactory.SENT.clear();
		// With no image bytes an icon is used instead. It is also 120 wide, and its centre pixel
		// differs from the blank image's, which shows it comes from another source.
		SdkLogic.wxSharePage("https://example.com", 0, "T", "D", null, 120, 90);
		Bitmap icon = decode(onlySent(SendMessageToWX.Req.class).message.thumbData);
		assertEquals(120, icon.getWidth());
		assertNotEquals(thumb.getPixel(60, 45), icon.getPixel(60, 45));
	}
}
