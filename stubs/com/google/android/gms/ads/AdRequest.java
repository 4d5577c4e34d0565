// Stand-in for Google Mobile Ads (not built here): written from this project's callers; there is no ad server.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
