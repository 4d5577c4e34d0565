// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
	private static String sAssetBasePath = "";

	private MusicFactory() {}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Opens (and closes) the asset, so a missing file throws IOException. */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetName) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetName).close();
		return new Music();
	}
}
