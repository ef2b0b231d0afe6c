/*
 * Carries out the UI work that AdManager posts as message codes, on the handler's own thread. It
 * reads AdManager's static fields directly, so init and the matching loader must have run before a
 * code arrives. Codes 0 and 1 show an interstitial only if one is already loaded and then request
 * the next; codes 3 and 4 build dialogs; code 5 closes the activity; any other code does nothing.
 */
package com.dallevel.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.unity3d.ads.UnityAds;

class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                // If the ad is neither loaded nor loading, a new request replaces the instance. The
                // next check then tests that fresh, usually still-loading instance.
                if (!AdManager.mInterstitialAd.isLoaded() && !AdManager.mInterstitialAd.isLoading()) {
                    AdManager.initInterstitialAd(AdManager.mActivity);
                }

                if (AdManager.mInterstitialAd.isLoaded()) {
                    AdManager.mInterstitialAd.show();
                    // Requests the next ad right after showing, because an interstitial that has
                    // been shown cannot be shown again.
                    AdManager.initInterstitialAd(AdManager.mActivity);
                }
                break;
            case 1:

                // Same pattern as case 0, but the pending check uses AdManager's mFBloading flag,
                // which that class keeps itself.
                if (!AdManager.mFBinterstitialAd.isAdLoaded() && !AdManager.mFBloading) {
                    AdManager.initFBInterstitialAd(AdManager.mActivity);
                }

                if (AdManager.mFBinterstitialAd.isAdLoaded()) {
                    AdManager.mFBinterstitialAd.show();
                    AdManager.initFBInterstitialAd(AdManager.mActivity);
                }
                break;

            case 2:
                // If no video is ready, the request is silently dropped and nothing retries it.
                if (UnityAds.isReady()) {
                    UnityAds.show(AdManager.mActivity);
                }
                break;

            case 3:
                new AlertDialog.Builder(AdManager.mActivity).setTitle("Message").setMessage("IAP will be available in the next version at Google Play Store!").setPositiveButton("ok",null).show();
                break;
            case 4:
                new AlertDialog.Builder(AdManager.mActivity)
                        .setTitle("Exit").setMessage("Do you want to give me a good rate before exit?").setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining posts code 5 rather than finishing directly, so finish runs
                        // after this click callback returns.
                        AdManager.handler.sendEmptyMessage(5);
                    }
                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepting opens the rating page but does not close the activity.
                        AdManager.gotoRate();
                    }
                }).show();
                break;
            case 5:
                AdManager.mActivity.finish();
                break;
        }
    }
}
