/*
 * Drives MainActivity under Robolectric and checks AdManager through the lines the stub ad classes
 * write to the log, and through shadows of views, dialogs, toasts and started intents. Each test
 * begins with start, which zeroes AdManager's static int fields by reflection before building the
 * activity, so pacing counts from earlier tests don't carry over. The logged and shownOver helpers
 * run an AdManager call, then drain the main looper so that posted loads finish, and turn the log
 * into plain strings that compare with expected lists. Banner checks compare the banner's bottom
 * edge with the content view's bottom edge in window coordinates.
 */
package com.dallevel.manager;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * These three constants are the exact lines logged when an AdMob, Facebook or Chartboost
	 * "full" interstitial shows, in the "tag message" form that logged builds.
	 */
	private static final String ADMOB = "AdMob show interstitial ca-app-pub-0000000000000000/0000000000";
	private static final String FB = "Facebook show interstitial 0000000000000000000000000000000";
	private static final String CB_FULL = "Chartboost showInterstitial full";
	/**
	 * gotoRate must open this address, first bound to the store package and otherwise with no
	 * package at all.
	 */
	private static final Uri STORE = Uri.parse("market://details?id=com.example.game");

	/** Starts the app as a fresh process would: AdManager's pacing counters back at 0. */
	private MainActivity start() throws IllegalAccessException {
		// Reflection reaches private fields too, but only static ints are reset; static fields of
		// other types keep what earlier tests left in them.
		for (Field field : AdManager.class.getDeclaredFields()) {
			if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				// The target is null because the fields are static.
				field.setInt(null, 0);
			}
		}
		// setup runs create, start and resume and makes the activity visible, so the AdManager
		// init calls in onCreate run here.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drains the loads the interstitials post to the main thread, so both interstitials are
		// loaded before a test starts.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Runs a job through the handler and returns what the ad stand-ins logged, one line per entry. */
	private static List<String> logged(Runnable job) {
		// Clearing first leaves only the job's own lines in the result.
		ShadowLog.clear();
		job.run();
		// Running the posted work here is why a show is followed in the same result by its
		// reload's "loaded" line.
		shadowOf(getMainLooper()).idle();
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Lines under the gh tag are left out; the first test reads that tag on its own.
			if (!item.tag.equals("gh")) {
				lines.add(item.tag + " " + item.msg);
			}
		}
		return lines;
	}

	/** For each of the calls, the ad that it showed, or "" when it showed none. */
	private static List<String> shownOver(int calls, Runnable job) {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < calls; i++) {
			String ad = "";
			for (String line : logged(job)) {
				// Any line containing " show" counts as a show, including "showInterstitial" and
				// "showRewardedVideo" but not load or cache lines, so ad ends as the call's last
				// show line, or "" if there was none.
				if (line.contains(" show")) {
					ad = line;
				}
			}
			shown.add(ad);
		}
		return shown;
	}

	/**
	 * A widthDp below 0 means the banner must span the full content width.
	 */
	private static void assertBannerAtBottom(MainActivity activity, Class<? extends View> type, int widthDp) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = null;
		for (int i = 0; i < content.getChildCount(); i++) {
			// Each child of content is cast to a ViewGroup and its first child is checked; if
			// several match, the last one is taken.
			View child = ((ViewGroup) content.getChildAt(i)).getChildAt(0);
			banner = type.isInstance(child) ? child : banner;
		}
		float density = activity.getResources().getDisplayMetrics().density;
		assertTrue(banner.isShown());
		// The expected width is dp times density, so 320 dp at density 1.5 must be 480 px.
		assertEquals(widthDp < 0 ? content.getWidth() : (int) (widthDp * density), banner.getWidth());
		assertEquals((int) (50 * density), banner.getHeight());
		int[] bannerAt = new int[2];
		int[] contentAt = new int[2];
		banner.getLocationInWindow(bannerAt);
		content.getLocationInWindow(contentAt);
		// The bottom edges must coincide: content top plus content height equals banner top plus
		// banner height only when the banner sits flush at the bottom.
		assertEquals(contentAt[1] + content.getHeight(), bannerAt[1] + banner.getHeight());
	}

	@Test
	public void startShowsTheBannerAndStartsEveryNetwork() throws Exception {
		MainActivity activity = start();
		assertBannerAtBottom(activity, com.google.android.gms.ads.AdView.class, 320);
		assertEquals("startWithAppId 000000000000000000000000", ShadowLog.getLogsForTag("Chartboost").get(0).msg);
		// Both interstitials already count as loaded because start drained their posted loads.
		assertTrue(AdManager.mInterstitialAd.isLoaded());
		assertTrue(AdManager.mFBinterstitialAd.isAdLoaded());
		// Unity starts only while online, so here the first gh line must report the video as
		// ready.
		assertEquals("video is ready", ShadowLog.getLogsForTag("gh").get(0).msg);
	}

	@Test
	public void interstitialsShowOnceAndRequestAFreshOne() throws Exception {
		start();
		// A show uses up the loaded ad, and a fresh load must follow and finish before logged
		// returns.
		assertEquals(asList(ADMOB, "AdMob loaded interstitial ca-app-pub-0000000000000000/0000000000"), logged(AdManager::showMobFullAd));
		assertEquals(asList(FB, "Facebook loaded interstitial 0000000000000000000000000000000"), logged(AdManager::showFullFB));
		// A second request while the fresh ad still loads leaves that load alone.
		assertEquals(asList(ADMOB, "AdMob loaded interstitial ca-app-pub-0000000000000000/0000000000"), logged(() -> {
			// After the first show the ad is no longer loaded and its reload is still queued, so
			// this pair must give exactly one show and one load.
			AdManager.showMobFullAd();
			AdManager.showMobFullAd();
		}));
		assertEquals(asList(FB, "Facebook loaded interstitial 0000000000000000000000000000000"), logged(() -> {
			// The same must hold for Facebook: a second call while the reload is pending logs
			// nothing.
			AdManager.showFullFB();
			AdManager.showFullFB();
		}));
	}

	@Test
	public void offlineNothingShowsAndUnityReportsANetworkError() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network every interstitial load fails and Unity's start reports an error.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		start();
		// The error during Unity's start must surface as this toast.
		assertEquals("Network Error,Please Try It Again", ShadowToast.getTextOfLatestToast());
		// One call that tries all three networks must log no show at all.
		assertEquals(asList(""), shownOver(1, () -> {
			AdManager.showMobFullAd();
			AdManager.showFullFB();
			AdManager.showVideo();
		}));
	}

	@Test
	public void pacingPicksTheNetworkForEachCall() throws Exception {
		start();
		// Because logged lets each reload finish, the empty entries come from pacing and not from
		// an unloaded ad: Facebook shows on calls 1, 3 and 5.
		assertEquals(asList(FB, "", FB, "", FB), shownOver(5, AdManager::showFullFB2));
		assertEquals(asList(ADMOB, "", ADMOB, "", ADMOB), shownOver(5, AdManager::showMobFullAd2));
		// Successive calls alternate, starting with AdMob.
		assertEquals(asList(ADMOB, FB, ADMOB, FB), shownOver(4, AdManager::showMobAndFB));
		// The same alternation with Chartboost at its "full" location.
		assertEquals(asList(ADMOB, CB_FULL, ADMOB, CB_FULL), shownOver(4, AdManager::showMobAndCB));
		// These calls share a turn with showMobAndFB, as the next two lines check.
		assertEquals(asList(ADMOB), shownOver(1, AdManager::showMobAndFB2));
		// That call moved showMobAndFB's turn on to Facebook.
		assertEquals(asList(FB), shownOver(1, AdManager::showMobAndFB));
		// Two more calls give nothing and then AdMob.
		assertEquals(asList("", ADMOB), shownOver(2, AdManager::showMobAndFB2));
	}

	@Test
	public void chartboostShowsAtEachLocation() throws Exception {
		start();
		assertEquals(asList("Chartboost showInterstitial start"), logged(AdManager::showFullCB));
		// This location is "Full" with a capital F, unlike the lowercase "full" in CB_FULL; both
		// exact strings are checked.
		assertEquals(asList("Chartboost showInterstitial Full"), logged(AdManager::showFullCB2));
		// The rewarded video must show and then be cached again for the next call.
		assertEquals(asList("Chartboost showRewardedVideo video", "Chartboost cacheRewardedVideo video"), logged(AdManager::showCBVideo));
	}

	@Test
	public void unityShowsTheReadyVideo() throws Exception {
		start();
		assertEquals(asList("UnityAds show video"), logged(AdManager::showVideo));
	}

	@Test
	public void facebookBannerShowsAtTheBottom() throws Exception {
		MainActivity activity = start();
		AdManager.initFBAdBottom(activity);
		// The Facebook banner starts after onCreate, so the looper must be drained before its
		// layout is checked.
		shadowOf(getMainLooper()).idle();
		assertBannerAtBottom(activity, com.facebook.ads.AdView.class, -1);
	}

	@Test
	public void rateOpensTheStoreOrAnyAppForTheAddress() throws Exception {
		MainActivity activity = start();
		AdManager.gotoRate();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.vending", rate.getPackage());
		assertEquals(STORE, rate.getData());

		// Once activities are checked, starting an intent that nothing resolves throws, so the
		// store-bound intent fails and gotoRate must fall back.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo anyApp = new ResolveInfo();
		anyApp.activityInfo = new ActivityInfo();
		anyApp.activityInfo.packageName = "some.browser";
		anyApp.activityInfo.name = "Browser";
		// Only the package-free VIEW intent for the address resolves, to an ordinary app.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, STORE), anyApp);
		AdManager.gotoRate();
		rate = shadowOf(activity).getNextStartedActivity();
		// The fallback intent names no package, so any app that handles the address can take it.
		assertNull(rate.getPackage());
		assertEquals(STORE, rate.getData());
	}

	@Test
	public void exitAsksForARateThenRatesOrFinishes() throws Exception {
		MainActivity activity = start();
		AdManager.showExit();
		shadowOf(getMainLooper()).idle();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Exit", shadowOf(exit).getTitle());
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getData());
		// Choosing to rate must leave the activity running.
		assertFalse(activity.isFinishing());

		AdManager.showExit();
		shadowOf(getMainLooper()).idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The negative button must finish the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void messageDialogTellsOfIap() throws Exception {
		start();
		AdManager.showmyDialog();
		// Draining the looper first lets any work the call posted run before the dialog is read.
		shadowOf(getMainLooper()).idle();
		AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(message.isShowing());
		assertEquals("Message", shadowOf(message).getTitle());
		assertEquals("IAP will be available in the next version at Google Play Store!", shadowOf(message).getMessage());
		assertEquals("ok", message.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void finishEndsTheActivity() throws Exception {
		MainActivity activity = start();
		AdManager.finish();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
