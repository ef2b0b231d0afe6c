// Stand-in for Facebook Audience Network's interstitial: a load finishes on the main thread after
// the request, succeeds only while the device is online and tells the listener; a loaded ad shows
// (logs) once.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final Context context;
	private final String placementId;
	private boolean loaded;
	private AbstractAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	public void setAdListener(AbstractAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			loaded = network != null && network.isConnected();
			Log.d("Facebook", (loaded ? "loaded interstitial " : "no network for interstitial ") + placementId);
			if (listener != null && loaded) {
				listener.onAdLoaded(this);
			} else if (listener != null) {
				listener.onError(this, new AdError());
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Returns nothing; the SDK's show() returns whether it showed.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			Log.d("Facebook", "show interstitial " + placementId);
		}
	}
}
