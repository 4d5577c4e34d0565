// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** A region that keeps the mask of its image's opaque pixels. */
public class PixelPerfectTextureRegion extends TextureRegion {
	private final PixelPerfectMask mMask;

	PixelPerfectTextureRegion(final PixelPerfectMask pMask) {
		super(pMask.getWidth(), pMask.getHeight());
		this.mMask = pMask;
	}

	/** Whether texel (pX, pY) of the image is opaque; false outside it. */
	public boolean isOpaque(final int pX, final int pY) {
		return this.mMask.isOpaque(pX, pY);
	}
}
