// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.entity.sprite;

import static org.anddev.andengine.entity.shape.Shape.left;
import static org.anddev.andengine.entity.shape.Shape.top;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.Sprite;

/** The mask test shared by PixelPerfectSprite and PixelPerfectAnimatedSprite. */
final class PixelPerfectCollision {
	private PixelPerfectCollision() {}

	static boolean isPixelPerfect(final IShape pShape) {
		return pShape instanceof PixelPerfectSprite || pShape instanceof PixelPerfectAnimatedSprite;
	}

	private static boolean isOpaqueAt(final IShape pShape, final float pX, final float pY) {
		return pShape instanceof PixelPerfectSprite
				? ((PixelPerfectSprite) pShape).isOpaqueAt(pX, pY)
				: ((PixelPerfectAnimatedSprite) pShape).isOpaqueAt(pX, pY);
	}

	/** True if a scene pixel (tested at its centre) inside both scaled bounding boxes is opaque in both sprites. */
	static boolean collide(final IShape pA, final IShape pB) {
		final double left = Math.max(left(pA), left(pB));
		final double right = Math.min(left(pA) + pA.getWidthScaled(), left(pB) + pB.getWidthScaled());
		final double top = Math.max(top(pA), top(pB));
		final double bottom = Math.min(top(pA) + pA.getHeightScaled(), top(pB) + pB.getHeightScaled());
		for(double y = Math.floor(top) + 0.5; y < bottom; y++) {
			if(y < top) {
				continue;
			}
			for(double x = Math.floor(left) + 0.5; x < right; x++) {
				if(x >= left && isOpaqueAt(pA, (float) x, (float) y) && isOpaqueAt(pB, (float) x, (float) y)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The texel of a pSourceWidth × pSourceHeight image (the region, or one tile) under scene point
	 * (pX, pY) as y * pSourceWidth + x, or -1 if the point is outside the sprite. The point is taken into
	 * the sprite's unscaled box (position, scale about the centre), mirrored if flipped horizontally, and
	 * stretched from the sprite's size to the image's size.
	 */
	static int texelAt(final Sprite pSprite, final float pX, final float pY, final int pSourceWidth, final int pSourceHeight) {
		final float width = pSprite.getWidth();
		final float height = pSprite.getHeight();
		if(pSprite.getScaleX() == 0 || pSprite.getScaleY() == 0 || width <= 0 || height <= 0) {
			return -1;
		}
		float localX = (pX - pSprite.getX() - width / 2) / pSprite.getScaleX() + width / 2;
		final float localY = (pY - pSprite.getY() - height / 2) / pSprite.getScaleY() + height / 2;
		if(localX < 0 || localX >= width || localY < 0 || localY >= height) {
			return -1;
		}
		if(pSprite.isFlippedHorizontal()) {
			localX = width - localX;
		}
		final int texelX = Math.min(pSourceWidth - 1, (int) (localX * pSourceWidth / width));
		final int texelY = Math.min(pSourceHeight - 1, (int) (localY * pSourceHeight / height));
		return texelY * pSourceWidth + texelX;
	}
}
