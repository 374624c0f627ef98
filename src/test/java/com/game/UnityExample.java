package com.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the game's C# scripts, which need Unity: the calls they make to LoadLibraries.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Sends Log output, including the Unity messages, to the console.
		ShadowLog.stream = System.out;
		LoadLibraries.ShowBannerUnity(false);
		LoadLibraries.ShowInterstitialUnity();
		System.out.println("RewardVideoAvailableUnity: " + LoadLibraries.RewardVideoAvailableUnity());
		LoadLibraries.ShowVideoRewardUnity();
		// The second call comes before the refetch is ready, so it reports false.
		LoadLibraries.ShowVideoRewardUnity();
		LoadLibraries.HideBannerUnity();
	}
}
