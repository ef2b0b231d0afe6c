// Stand-in for Facebook Audience Network's ad listener: it ignores every event that a subclass
// doesn't take.
package com.facebook.ads;

public abstract class AbstractAdListener {
	public void onAdLoaded(Ad ad) {
	}

	public void onError(Ad ad, AdError error) {
	}
}
