// Stand-in for Google Mobile Ads' banner: once loaded it takes its size and shows one green block.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize size;
	private String adUnitId;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Loading finishes at once with no check on size or unit id, unlike the real AdView.
	 */
	public void loadAd(AdRequest request) {
		Log.d("AdMob", "load banner " + adUnitId);
		loaded = true;
		setBackgroundColor(Color.rgb(52, 168, 83));
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(loaded ? (int) (size.width * density) : 0, loaded ? (int) (size.height * density) : 0);
	}
}
