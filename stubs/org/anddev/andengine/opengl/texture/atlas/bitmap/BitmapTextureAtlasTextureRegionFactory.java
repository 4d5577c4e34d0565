// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Regions get the asset image's real size; a missing asset or one that does not fit the atlas fails loudly. */
public final class BitmapTextureAtlasTextureRegionFactory {
	private BitmapTextureAtlasTextureRegionFactory() {}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final Bitmap bitmap = decodeAsset(pAtlas, pContext, pAssetPath, pX, pY);
		return new TextureRegion(bitmap.getWidth(), bitmap.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final Bitmap bitmap = decodeAsset(pAtlas, pContext, pAssetPath, pX, pY);
		return new TiledTextureRegion(bitmap.getWidth(), bitmap.getHeight(), pTileColumns, pTileRows);
	}

	/** The asset's image; IllegalArgumentException naming the file if it is missing or not an image. */
	public static Bitmap decodeAsset(final Context pContext, final String pAssetPath) {
		final Bitmap bitmap;
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch(final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
		if(bitmap == null) {
			throw new IllegalArgumentException("Not an image: " + pAssetPath);
		}
		return bitmap;
	}

	/** As decodeAsset(Context, String), and the image must fit the atlas at (pX, pY). */
	public static Bitmap decodeAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final Bitmap bitmap = decodeAsset(pContext, pAssetPath);
		if(pX < 0 || pY < 0 || pX + bitmap.getWidth() > pAtlas.getWidth() || pY + bitmap.getHeight() > pAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ") does not fit the "
					+ pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas at (" + pX + ", " + pY + ")");
		}
		return bitmap;
	}
}
