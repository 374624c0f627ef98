/*
 * Drives the static LoadLibraries calls under Robolectric with the Heyzap and Unity classes.
 * Results are read from the banner layout, the "Heyzap" and "Unity" log tags, and the
 * rewarded-video flag. Each test first starts an activity, because these calls act on a
 * LoadLibraries built beforehand.
 */
package com.game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.heyzap.sdk.ads.BannerAdView;
import com.machinga.motoracing2.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadLibrariesTest {

	/**
	 * Runs create, start and resume, so for MainActivity onCreate builds LoadLibraries before this
	 * returns.
	 */
	private static Activity start(Class<? extends Activity> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Keeps log order and duplicates, so tests can compare exact call sequences.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	/**
	 * Assumes the banner's params are RelativeLayout.LayoutParams; any other type throws
	 * ClassCastException.
	 */
	private static int rule(RelativeLayout banner, int verb) {
		return ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(verb);
	}

	@Test
	public void startAndBannerOnNewestActivity() {
		// The first activity is started only so that the banner checks must hit the second, newer
		// one.
		start(MainActivity.class);
		RelativeLayout banner = start(MainActivity.class).findViewById(R.id.banner);
		assertTrue(banner.getChildAt(0) instanceof BannerAdView);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		LoadLibraries.ShowBannerUnity(false);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.ALIGN_PARENT_BOTTOM));
		// The test expects true to pin the banner to the top and false to the bottom.
		LoadLibraries.ShowBannerUnity(true);
		assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.ALIGN_PARENT_TOP));
		LoadLibraries.HideBannerUnity();
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void interstitialAndVideoEachDisplayOne() {
		start(MainActivity.class);
		LoadLibraries.ShowInterstitialUnity();
		LoadLibraries.ShowVideoUnity();
		assertEquals(List.of("interstitial displayed", "interstitial displayed"), logs("Heyzap"));
	}

	@Test
	public void rewardedVideoReportsAndFetchesNext() {
		start(MainActivity.class);
		assertTrue(LoadLibraries.RewardVideoAvailableUnity());
		// The second call comes before the posted fetch has run, so it is expected to report
		// false.
		LoadLibraries.ShowVideoRewardUnity();
		LoadLibraries.ShowVideoRewardUnity();
		assertEquals(List.of("AdsController.VideoRewardResult(true)", "AdsController.VideoRewardResult(false)"), logs("Unity"));
		// Runs the queued fetch, so a rewarded video is available again.
		ShadowLooper.idleMainLooper();
		assertTrue(LoadLibraries.RewardVideoAvailableUnity());
	}

	@Test
	public void failedBannerSetupLeavesAdsWorking() throws InterruptedException {
		// A plain Activity has no banner layout, so the banner view is expected to stay detached.
		LoadLibraries lib = new LoadLibraries(start(Activity.class));
		LoadLibraries.ShowBannerUnity(true);
		assertNull(lib.bannerAdView.getParent());
		LoadLibraries.ShowInterstitialUnity();
		assertEquals(List.of("interstitial displayed"), logs("Heyzap"));
		// Created off the UI thread, the banner setup throws once its layout is found.
		Activity activity = start(MainActivity.class);
		Thread unity = new Thread(() -> new LoadLibraries(activity));
		unity.start();
		// Waiting here ensures the construction has finished before the banner call below.
		unity.join();
		LoadLibraries.ShowBannerUnity(true);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
	}
}
