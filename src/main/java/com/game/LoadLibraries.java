/*
 * Connects a Unity game to the Heyzap ad SDK. The constructor stores the activity, starts the SDK,
 * registers a rewarded-video listener and builds a banner inside the layout with id banner, then
 * sets the flag that enables interstitials. The static Unity methods forward to the instance held
 * in objeto, so they do nothing until one exists. Banner and interstitial work is posted to the UI
 * thread, and rewarded-video outcomes go back to Unity's AdsController object as the strings
 * "true" or "false".
 */
package com.game;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.machinga.motoracing2.R;
import com.unity3d.player.UnityPlayer;

public class LoadLibraries {
	
	public Activity mainActivity;
	/**
	 * Holds the most recently constructed instance, so building a second one redirects every
	 * static entry point to it.
	 */
	private static LoadLibraries objeto;
	
	/**
	 * Set at the end of InicializarPublicidades even if the banner setup threw, and checked by
	 * ShowInterstitial and ShowVideo.
	 */
	private boolean inicioPublicidades = false;
	
	/**
	 * Sent to Unity as the result when no rewarded video is ready; the shown code never changes it
	 * from false.
	 */
	private boolean rewardTrueonFail = false;

	public BannerAdView bannerAdView;
	public RelativeLayout bannerLayout;
	private RelativeLayout.LayoutParams paramsTop, paramsBot;

	private String appnameLog = "Moto Racing 2";		// Necesario para rellenar los log como Log.i(appnameLog, "......");
	private boolean position = false;
	private boolean inicializaAd = false;
	private static final boolean DEBUG_BUILD = false;
	
	public LoadLibraries(Activity _mainActivity) {
		
		objeto = this;
		
		mainActivity = _mainActivity;
		
		InicializarPublicidades ();
	}
	
	private void InicializarPublicidades () {
		// Inicializa Publicidad
  		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", mainActivity);
  		
  		// onComplete sends true and onIncomplete sends false to Unity, and the tag is ignored.
  		IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
  			@Override
			public void onComplete(String tag) {
				VideoRewardResult(true);
			}

			@Override
			public void onIncomplete(String tag) {
				VideoRewardResult(false);
			}

		});

  		IncentivizedAd.fetch();
  		
		// Any exception here is logged and swallowed, so bannerLayout or the params may stay null,
		// which is why bannerVisibility checks both.
		try {

        	bannerAdView = new BannerAdView(mainActivity);
            
            HeyzapAds.BannerOptions bannerOptions = bannerAdView.getBannerOptions();
            bannerOptions.setFacebookBannerSize(HeyzapAds.CreativeSize.SMART_BANNER);
            bannerOptions.setAdmobBannerSize(HeyzapAds.CreativeSize.SMART_BANNER);
            // The activity's current content view must contain R.id.banner, otherwise addView
            // fails and the catch below skips the rest of the setup.
            bannerLayout = mainActivity.findViewById(R.id.banner);
            bannerLayout.addView(bannerAdView);
            bannerAdView.load();
            
            // Definireix las alineacions posibles del banner arriba o abajo
	        paramsTop = new RelativeLayout.LayoutParams(bannerLayout.getLayoutParams());
	        paramsTop.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
	        
	        paramsBot = new RelativeLayout.LayoutParams(bannerLayout.getLayoutParams());
	        paramsBot.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            
	        // Inicializa el banner
	    	bannerVisibility(false, true);
        	
        } catch (Exception ex) {
        	Log.e(appnameLog, String.valueOf(ex.getMessage()));
        }
  		
		inicioPublicidades = true;
	}
	
	// Muestra el Intersticial
	public void ShowInterstitial () {
		if(inicioPublicidades) {
			// If no interstitial is ready, nothing is shown and nothing is reported.
			mainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						if (InterstitialAd.isAvailable()) {  	
							InterstitialAd.display(mainActivity);
						}
					} catch (Exception ex) {
		        		Log.e(appnameLog, String.valueOf(ex.getMessage()));
		        	}
				}
			});
		}
	}

	public void ShowVideo () {
		// Shows an interstitial rather than an incentivized video.
		if(inicioPublicidades) ShowInterstitial();
	}
	
	// Mestra el Banner
	public void ShowBanner (boolean cual) {
		bannerVisibility (true, cual);
	}
	
	// Esconde el Banner
	public void HideBanner () {
		bannerVisibility (false, true);
	}
	
	private void bannerVisibility (final boolean visibilidad, final boolean cual) {
		mainActivity.runOnUiThread(new Runnable() {
	    	  @Override
	    	  public void run() { 
	    		  if (bannerLayout != null) {
	    			  bannerLayout.setVisibility(visibilidad ? View.VISIBLE : View.INVISIBLE);
	    			  if (visibilidad) {
	    				  // cual true aligns the banner to the parent top, false to the bottom;
	    				  // both params copy the layout's original params, and stay null if the setup failed.
	    				  if (paramsTop != null) bannerLayout.setLayoutParams(cual ? paramsTop : paramsBot);
		    			  bannerLayout.bringToFront();
	    			  }
	    		  }
	    	  }
	     });
	}
	
	/**
	 * Runs on the caller's thread, and fetch is called in both branches to prepare the next video.
	 */
	private void ShowVideoReward () {

		if (IncentivizedAd.isAvailable()) IncentivizedAd.display(mainActivity);
		else VideoRewardResult(rewardTrueonFail);
		
		IncentivizedAd.fetch();
	}
	
	private void VideoRewardResult (boolean result) {
		UnityPlayer.UnitySendMessage("AdsController", "VideoRewardResult", result ? "true" : "false");
	}
	
	public static void ShowInterstitialUnity () {
		if(objeto != null) objeto.ShowInterstitial();
	}
	
	public static void ShowVideoUnity () {
		if(objeto != null) objeto.ShowVideo();
	}
	
	public static void ShowVideoRewardUnity () {
		if(objeto != null) objeto.ShowVideoReward();
	}
	
	public static void ShowBannerUnity(boolean cual) {
		if(objeto != null) objeto.ShowBanner(cual);
	}
	
	public static void HideBannerUnity() {
		if(objeto != null) objeto.HideBanner();
	}
	
	/**
	 * Asks the SDK directly instead of going through objeto, so no instance check is made.
	 */
	public static boolean RewardVideoAvailableUnity() {
		return IncentivizedAd.isAvailable();
	}

}
