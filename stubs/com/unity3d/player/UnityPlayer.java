// Stand-in for the Unity engine (not rebuilt): logs each message it would hand to the game's scripts.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	/**
	 * Logs the message instead of handing it to a Unity object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
