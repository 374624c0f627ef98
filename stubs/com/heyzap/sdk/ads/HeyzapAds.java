// Stand-in for the Heyzap ads SDK (an ad service, not rebuilt): only what LoadLibraries calls.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {

	static boolean started;

	public static void start(String publisherId, Activity activity) {
		started = true;
	}

	public interface OnIncentiveResultListener {
		void onComplete(String tag);
		void onIncomplete(String tag);
	}

	// The stand-in's banner has one size, so the sizes asked for change nothing.
	public static class BannerOptions {
		public void setFacebookBannerSize(CreativeSize size) {
		}

		public void setAdmobBannerSize(CreativeSize size) {
		}
	}

	public enum CreativeSize { SMART_BANNER }
}
