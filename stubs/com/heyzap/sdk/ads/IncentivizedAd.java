// Stand-in for the Heyzap SDK's rewarded ads: a fetch is ready on the main looper's next turn.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IncentivizedAd {

	private static HeyzapAds.OnIncentiveResultListener listener;
	private static boolean ready;

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener l) {
		listener = l;
	}

	public static void fetch() {
		if (HeyzapAds.started) new Handler(Looper.getMainLooper()).post(() -> ready = true);
	}

	public static boolean isAvailable() {
		return ready;
	}

	public static void display(Activity activity) {
		ready = false;
		listener.onComplete("default");
	}
}
