/*
 * Static entry point that starts several ad SDKs, attaches bottom banners and shows interstitials,
 * videos, a rating link and exit prompts. Most show methods do no SDK work themselves but post a
 * code to the shared handler, which MessageHandler runs on the handler's thread: 0 AdMob
 * interstitial, 1 Facebook interstitial, 2 Unity video, 3 info dialog, 4 exit dialog, 5 finish.
 * init must run first, because the handler and the loaders read mActivity and mInterstitialAd;
 * code 1 also needs initFBInterstitialAd to have run, and code 2 needs initUnity. The counter
 * fields make repeated calls switch between two outcomes by their parity.
 */
package com.dallevel.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AdManager {

	public static int mShowAdFlag = 0;
	public static int mShowNumber = 0;
	/**
	 * Set by init and used as the context for interstitials, dialogs, the toast and finish, so it
	 * must be set before any handler message arrives.
	 */
	static Activity mActivity;
	private static AdView adView;
	private static com.facebook.ads.AdView mFBadViewBanner;
	static InterstitialAd mFBinterstitialAd;
	/**
	 * True from the moment a Facebook request starts until its load or error callback, so case 1
	 * of the handler does not start a second request while one is pending.
	 */
	static boolean mFBloading;
	static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

	/**
	 * Parity counters: each call increments one, and an even value picks the first branch, so the
	 * first call always takes it.
	 */
	private static int mFull2 = 0;
	private static int mAdmob = 0;
	private static int mMBFB = 0;
	private static int mMBCB = 0;
    /**
     * Gates showMobAndFB2 so that only every other call reaches the shared mMBFB alternation.
     */
    private static int mMBFB2=0;


	/**
	 * mActivity is stored before initInterstitialAd runs because that method builds the ad from
	 * mActivity, not from its argument.
	 */
	public static void init(Activity activity) {
		mActivity = activity;
		initCharboost(activity);
		initInterstitialAd(activity);
	}

	public static void initCharboost(Activity activity) {

		Chartboost.startWithAppId(activity, "000000000000000000000000", "0000000000000000000000000000000000000000");
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		// Forwards the create and start lifecycle events for this activity to Chartboost right
		// after it is started.
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
	}

	/**
	 * Each call replaces the previous interstitial with a new one and starts loading it at once;
	 * it is built from mActivity, so init must have run.
	 */
	public static void initFBInterstitialAd(Context context) {
		mFBinterstitialAd = new InterstitialAd(mActivity, "0000000000000000000000000000000");
		mFBloading = true;
		mFBinterstitialAd.setAdListener(new AbstractAdListener() {

			@Override
			public void onAdLoaded(Ad ad) {
				mFBloading = false;
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				mFBloading = false;
			}
		});
		mFBinterstitialAd.loadAd();
	}

	/**
	 * Wraps the banner in a full-width RelativeLayout pinned to the bottom and adds it as an extra
	 * content view over the existing layout; each call adds another one.
	 */
	public static void initFBAdBottom(Activity context) {
		mFBadViewBanner = new com.facebook.ads.AdView(context, "0000000000000000000000000000000", AdSize.BANNER_HEIGHT_50);
		// Registers one device as a test device, so that device receives test ads.
		AdSettings.addTestDevice("00000000000000000000000000000000");
		mFBadViewBanner.loadAd();
		RelativeLayout relLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relLayoutParams.setMargins(0, 0, 0, 0);
		relLayout.addView(mFBadViewBanner, relLayoutParams);
		context.addContentView(relLayout, relLayoutParams);
	}

	public static void initAdBottom(Activity context) {

		adView = new AdView(context);
		adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		RelativeLayout relLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		relLayoutParams.setMargins(0, 0, 0, 0);
		relLayout.addView(adView, relLayoutParams);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		context.addContentView(relLayout, relLayoutParams);

	}

	/**
	 * Replaces the shared AdMob interstitial and requests an ad immediately; the handler calls
	 * this again after every show to preload the next one.
	 */
	public static void initInterstitialAd(Context context) {

		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mActivity);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

	}

	/**
	 * The listener only logs when a video is ready and shows a toast on error; start and finish
	 * are ignored, so a finished video grants nothing here.
	 */
	public static void initUnity(Activity context) {

		UnityAds.initialize(context, "0000000", new IUnityAdsListener() {

			@Override
			public void onUnityAdsReady(String s) {

				showMyLog("video is ready");
			}

			@Override
			public void onUnityAdsStart(String s) {

			}

			@Override
			public void onUnityAdsFinish(String s,
										 UnityAds.FinishState finishState) {

			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError,
										String s) {
				showToast();
			}
		});
	}

	public static void showFullFB(){

	    showMyLog("show face full");
		// Posting with zero delay still queues the work, so the ad is shown later on the handler's
		// thread rather than inside this call.
		handler.sendEmptyMessageDelayed(1, 0);
	}

	/**
	 * Shows on the 1st, 3rd, 5th call and so on; the other calls only advance mFull2.
	 */
	public static void showFullFB2() {
		if (mFull2%2==0){
			handler.sendEmptyMessageDelayed(1, 0);
		}
		mFull2++;
	}

	/**
	 * Calls Chartboost directly instead of going through the handler, so it runs on the calling
	 * thread.
	 */
	public static void showFullCB(){
		showMyLog("show chart full");
		Chartboost.showInterstitial("start");


    }
	public static void showFullCB2(){

		showMyLog("show chart full");
		Chartboost.showInterstitial("Full");

	}

	public static void showMobFullAd() {

		showMyLog("show admob full");
		handler.sendEmptyMessageDelayed(0, 0);
	}

	public static void showMobFullAd2() {
		if (mAdmob%2==0){
         handler.sendEmptyMessageDelayed(0, 0);
        }
        mAdmob++;
	}

	/**
	 * Alternates AdMob and Facebook: calls 1, 2, 3 see mMBFB as 0, 1, 2 and post codes 0, 1, 0.
	 */
	public static void showMobAndFB(){
		if(mMBFB%2==0){
			handler.sendEmptyMessageDelayed(0, 0);
		}else{
			handler.sendEmptyMessageDelayed(1, 0);
		}
		mMBFB++;
	}

	/**
	 * Even calls post to the handler, while odd calls go straight to Chartboost on the calling
	 * thread.
	 */
	public static void showMobAndCB(){
		if(mMBCB%2==0){
			handler.sendEmptyMessageDelayed(0, 0);
		}else{
			Chartboost.showInterstitial("full");
		}
		mMBCB++;
	}

	public static void showVideo(){
		showMyLog("show unity video");
		handler.sendEmptyMessageDelayed(2, 0);	
	}

	public static void showCBVideo(){
		Chartboost.showRewardedVideo("video");
		// Caches right after showing so the next rewarded video is already loading.
		Chartboost.cacheRewardedVideo("video");
	}
	public static void gotoRate() {
		Uri appUri = Uri.parse("market://details?id=com.example.game");
		// Targets the Play Store app first; if no activity can handle that intent, startActivity
		// throws and the catch retries without a package so any app that handles the market URI
		// can open it.
		try {
			Intent appIntent = new Intent(Intent.ACTION_VIEW);
			appIntent.setPackage("com.android.vending");
			appIntent.setData(appUri);
			mActivity.startActivity(appIntent);
		} catch (Exception e) {
			Intent appIntent = new Intent(Intent.ACTION_VIEW);
			appIntent.setData(appUri);
			mActivity.startActivity(appIntent);
		}

	}
	public static void showExit(){

		handler.sendEmptyMessage(4);
	}

	public static void finish(){
		handler.sendEmptyMessage(5);
	}

	public static void showmyDialog(){
		handler.sendEmptyMessage(3);
	}
	/**
	 * Only odd calls of this method reach the inner branch, and that branch shares mMBFB with
	 * showMobAndFB, so calls to either one shift the other's alternation. Example: four calls from
	 * a fresh state give mMBFB2 0, 1, 2, 3, so calls 1 and 3 post codes 0 and then 1.
	 */
	public static void showMobAndFB2(){
		if (mMBFB2%2==0){
			if(mMBFB%2==0){
				handler.sendEmptyMessageDelayed(0, 0);
			}else{
				handler.sendEmptyMessageDelayed(1, 0);
			}
			mMBFB++;
		}

		mMBFB2++;
	}

	/**
	 * Built when the class is first initialized, so the Handler binds to that thread's Looper, and
	 * that thread must have one.
	 */
	public static Handler handler = new MessageHandler();

	public static void showToast(){
		Toast.makeText(mActivity,"Network Error,Please Try It Again", 10).show();
	}

	public static void showMyLog(String msg){
		Log.d("gh", msg);
	}
}
