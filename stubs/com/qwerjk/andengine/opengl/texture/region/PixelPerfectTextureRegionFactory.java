// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.opengl.texture.region;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

/** Decodes like the engine's factory (same checks, same failures) and keeps the opaque-pixel mask. */
public final class PixelPerfectTextureRegionFactory {
	private PixelPerfectTextureRegionFactory() {}

	public static PixelPerfectTextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		return new PixelPerfectTextureRegion(new PixelPerfectMask(BitmapTextureAtlasTextureRegionFactory.decodeAsset(pAtlas, pContext, pAssetPath, pX, pY)));
	}

	public static PixelPerfectTiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		return new PixelPerfectTiledTextureRegion(new PixelPerfectMask(BitmapTextureAtlasTextureRegionFactory.decodeAsset(pAtlas, pContext, pAssetPath, pX, pY)), pTileColumns, pTileRows);
	}
}
