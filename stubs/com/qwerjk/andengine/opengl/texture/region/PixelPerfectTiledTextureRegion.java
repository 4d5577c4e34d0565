// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A tiled region that keeps the mask of its whole sheet's opaque pixels. */
public class PixelPerfectTiledTextureRegion extends TiledTextureRegion {
	private final PixelPerfectMask mMask;

	PixelPerfectTiledTextureRegion(final PixelPerfectMask pMask, final int pTileColumns, final int pTileRows) {
		super(pMask.getWidth(), pMask.getHeight(), pTileColumns, pTileRows);
		this.mMask = pMask;
	}

	/** Whether texel (pX, pY) of the whole sheet is opaque; false outside it. */
	public boolean isOpaque(final int pX, final int pY) {
		return this.mMask.isOpaque(pX, pY);
	}
}
