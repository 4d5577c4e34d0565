// Stand-in for Google Mobile Ads (not built here): written from this project's callers; there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loads an ad (there is no ad server): isLoaded() is false, the listener is never called, show() does nothing. */
public final class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
