/*
 * Declares the analytics calls a client takes: lifecycle hooks that take a Context, a user level
 * and a sign-in, page start, pause and end by tag, and events that carry string parameters, a
 * counted value, purchase figures, track timings or social attributes.
 */
package com.support.google.analytics;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Analytics client, implemented by UMengClient.
 */
public interface AnalyticsClient {

	void onResume(Context context);

	void onPause(Context context);

	void onKillProcess(Context context);

	void setUserLevel(int rank);

	void signIn(String userId);

	/**
	 * A caller passing null to onSocialEvent must cast it to pick between this two-String form and
	 * the Context, JSONObject form below.
	 */
	void onSocialEvent(String name, String name2);

	void onEvent(String event, Map<String, String> params);

	void onEventValue(String event, Map<String, String> params, int value);

	void onPageEnd(String tag);

	void onPageStart(String tag);

	void onPagePause(String tag);

	void onEvent(String event);

	void onCustomEvent(String event);

	void onPurchase(double quantity, String iap, int orderType, double amount);

	void onTrackEvent(String trackName, int trackCount, double networkDuration);

	void onNetworkEvent(String trackName, int trackCount, double networkDuration);

	void onNetworkEvent(String trackName, int trackCount, double networkDuration, int failedCount);

	void onSocialEvent(Context context, JSONObject attributes);
}
