// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.opengl.texture.region;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.BitSet;

/** The opaque pixels (alpha > 127) of an image, read with getPixel (Bitmap.hasAlpha is unreliable under Robolectric). */
final class PixelPerfectMask {
	private final int mWidth;
	private final int mHeight;
	private final BitSet mOpaque;

	PixelPerfectMask(final Bitmap pBitmap) {
		this.mWidth = pBitmap.getWidth();
		this.mHeight = pBitmap.getHeight();
		this.mOpaque = new BitSet(this.mWidth * this.mHeight);
		for(int y = 0; y < this.mHeight; y++) {
			for(int x = 0; x < this.mWidth; x++) {
				if(Color.alpha(pBitmap.getPixel(x, y)) > 127) {
					this.mOpaque.set(y * this.mWidth + x);
				}
			}
		}
	}

	int getWidth() {
		return this.mWidth;
	}

	int getHeight() {
		return this.mHeight;
	}

	boolean isOpaque(final int pX, final int pY) {
		return pX >= 0 && pY >= 0 && pX < this.mWidth && pY < this.mHeight && this.mOpaque.get(pY * this.mWidth + pX);
	}
}
