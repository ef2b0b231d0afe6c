package com.dallevel.manager;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's one activity: it starts every ad network that AdManager serves.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException unless super.onCreate is called.
		super.onCreate(savedInstanceState);
		AdManager.init(this);
		AdManager.initAdBottom(this);
		AdManager.initFBInterstitialAd(this);
		AdManager.initUnity(this);
	}
}
