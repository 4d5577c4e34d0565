// Stand-in for Google Mobile Ads (not built here): written from this project's callers; there is no ad server.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
