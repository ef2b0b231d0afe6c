// Stand-in for Facebook Audience Network's banner: once loaded it takes its size and shows one blue block.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final String placementId;
	private final AdSize size;
	private boolean loaded;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
		this.size = size;
	}

	/**
	 * Loading finishes at once on this call, whereas the real banner loads asynchronously.
	 */
	public void loadAd() {
		Log.d("Facebook", "load banner " + placementId);
		loaded = true;
		setBackgroundColor(Color.rgb(59, 89, 152));
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = size.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : (int) (size.width * density);
		setMeasuredDimension(loaded ? width : 0, loaded ? (int) (size.height * density) : 0);
	}
}
