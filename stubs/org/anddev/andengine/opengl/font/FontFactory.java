// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public final class FontFactory {
	private static String sAssetBasePath = "";

	private FontFactory() {}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Loads the TTF asset (base path + name); a missing font fails loudly. */
	public static Font createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetName, final float pSize, final boolean pAntiAlias, final int pColor) {
		final String path = sAssetBasePath + pAssetName;
		try {
			pContext.getAssets().open(path).close();
		} catch(final IOException e) {
			throw new IllegalArgumentException("Missing font asset: " + path, e);
		}
		return new Font(Typeface.createFromAsset(pContext.getAssets(), path), pSize, pAntiAlias, pColor);
	}
}
