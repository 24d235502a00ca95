/*
 * Stand-in for the StartApp ad SDK's StartAppAd, which no registry here serves. Ad services are
 * not rebuilt: no network, no views, no ads. Each call only logs what it was asked.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public StartAppAd(final Context pContext) {
		Log.i(TAG, "created for " + pContext.getClass().getSimpleName());
	}

	public static void showSlider(final Activity pActivity) {
		Log.i(TAG, "showSlider for " + pActivity.getClass().getSimpleName());
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}
}
