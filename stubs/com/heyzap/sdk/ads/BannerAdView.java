// Stand-in for the Heyzap SDK's banner: once loaded, a plain grey bar 50dp high.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BannerAdView extends View {

	private final HeyzapAds.BannerOptions options = new HeyzapAds.BannerOptions();
	private int height;

	public BannerAdView(Activity activity) {
		super(activity);
	}

	public HeyzapAds.BannerOptions getBannerOptions() {
		return options;
	}

	public void load() {
		setBackgroundColor(Color.GRAY);
		height = (int) (50 * getResources().getDisplayMetrics().density);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthSpec), height);
	}
}
