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

	public static class BannerOptions {
		CreativeSize facebookSize, admobSize;

		public void setFacebookBannerSize(CreativeSize size) {
			facebookSize = size;
		}

		public void setAdmobBannerSize(CreativeSize size) {
			admobSize = size;
		}
	}

	public enum CreativeSize { SMART_BANNER }
}
