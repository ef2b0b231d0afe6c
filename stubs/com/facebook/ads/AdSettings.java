// Stand-in for Facebook Audience Network's settings: it only logs.
package com.facebook.ads;

import android.util.Log;

public final class AdSettings {
	public static void addTestDevice(String deviceHash) {
		Log.d("Facebook", "addTestDevice " + deviceHash);
	}
}
