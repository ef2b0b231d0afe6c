// Stand-in for Unity Ads: no network, no video; it starts only while the device is online and
// tells its listener what a real start and show would.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class UnityAds {
	public enum FinishState { COMPLETED }

	public enum UnityAdsError { INITIALIZE_FAILED }

	private static final String PLACEMENT = "video";
	private static IUnityAdsListener listener;
	private static boolean ready;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		UnityAds.listener = listener;
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		ready = network != null && network.isConnected();
		Log.d("UnityAds", "initialize " + gameId + (ready ? "" : ": no network"));
		// Calls back before initialize returns; Unity Ads calls back later.
		if (ready) {
			listener.onUnityAdsReady(PLACEMENT);
		} else {
			listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "no network");
		}
	}

	public static boolean isReady() {
		return ready;
	}

	public static void show(Activity activity) {
		Log.d("UnityAds", "show " + PLACEMENT);
		listener.onUnityAdsStart(PLACEMENT);
		listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
	}
}
