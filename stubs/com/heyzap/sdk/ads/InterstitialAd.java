// Stand-in for the Heyzap SDK's interstitials: the SDK fetches them itself once started.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

	public static boolean isAvailable() {
		return HeyzapAds.started;
	}

	public static void display(Activity activity) {
		Log.i("Heyzap", "interstitial displayed");
	}
}
