// Stand-in for the Chartboost SDK: no network, no ads; it keeps the app id and logs each call.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public final class Chartboost {
	private static final String TAG = "Chartboost";
	private static String appId;

	/**
	 * The signature is ignored here, while the real SDK uses it with the app id to start.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.appId = appId;
		Log.d(TAG, "startWithAppId " + appId);
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		Log.d(TAG, "setLoggingLevel " + level);
	}

	public static void onCreate(Activity activity) {
		Log.d(TAG, "onCreate " + appId);
	}

	public static void onStart(Activity activity) {
		Log.d(TAG, "onStart " + appId);
	}

	public static void showInterstitial(String location) {
		Log.d(TAG, "showInterstitial " + location);
	}

	public static void showRewardedVideo(String location) {
		Log.d(TAG, "showRewardedVideo " + location);
	}

	public static void cacheRewardedVideo(String location) {
		Log.d(TAG, "cacheRewardedVideo " + location);
	}
}
