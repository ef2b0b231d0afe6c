/*
 * Implements the AnalyticsClient contract with methods that return at once, so code holding an
 * AnalyticsClient can make any tracking call without data being recorded or sent.
 */
package com.support.umeng;

import android.content.Context;

import com.support.google.analytics.AnalyticsClient;

import java.util.Map;

import org.json.JSONObject;

// No-op analytics client: every callback is intentionally empty.
public final class UMengClient implements AnalyticsClient {

	private Context context;

	/**
	 * Lifecycle hooks touch no state, so they may be called in any order, repeatedly, or with a
	 * null context.
	 */
	@Override
	public final void onResume(Context context) {}

	@Override
	public final void onPause(Context context) {}

	@Override
	public final void onKillProcess(Context context) {}
	
	@Override
	public final void setUserLevel(int rank) {}

	@Override
	public final void signIn(String userId) {}
	
	@Override
	public final void onSocialEvent(String name, String name2) {}
	
	/**
	 * The params map is never read, so a null or empty map behaves like a filled one.
	 */
	@Override
	public final void onEvent(String event, Map<String, String> params) {}
	
	@Override
	public final void onEventValue(String event, Map<String, String> params, int value) {}
	
	@Override
	public final void onPageEnd(String tag) {}
	
	@Override
	public final void onPageStart(String tag) {}
	
	@Override
	public final void onPagePause(String tag) {}
	
	@Override
	public final void onEvent(String event) {}
	
	@Override
	public final void onCustomEvent(String event) {}
	
	/**
	 * No argument is checked; zero, negative or NaN amounts are accepted and dropped.
	 */
	@Override
	public final void onPurchase(double quantity, String iap, int orderType, double amount) {}
	
	@Override
	public final void onTrackEvent(String trackName, int trackCount, double networkDuration) {}
	
	@Override
	public final void onNetworkEvent(String trackName, int trackCount, double networkDuration) {}
	
	/**
	 * The failedCount overload discards its extra argument just as the three-argument version
	 * does.
	 */
	@Override
	public final void onNetworkEvent(String trackName, int trackCount, double networkDuration, int failedCount) {}
	
	@Override
	public final void onSocialEvent(Context context, JSONObject attributes) {}

}
