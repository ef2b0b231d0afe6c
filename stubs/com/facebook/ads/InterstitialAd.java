// Stand-in for Facebook Audience Network's interstitial: it loads only while the device is online
// and shows (logs) a loaded ad once.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class InterstitialAd {
	private final Context context;
	private final String placementId;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	public void loadAd() {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		loaded = network != null && network.isConnected();
		Log.d("Facebook", (loaded ? "loaded interstitial " : "no network for interstitial ") + placementId);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.d("Facebook", "show interstitial " + placementId);
		}
	}
}
