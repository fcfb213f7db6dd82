package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Unity engine's player: keeps the current activity and logs the messages sent to the game. */
public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Unlike Unity, delivers nothing to the game.
		Log.d("UnityPlayer", "UnitySendMessage " + gameObject + "." + method + " " + message);
	}
}
