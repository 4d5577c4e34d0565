// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.entity.sprite;

import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegion;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.Sprite;

/** Collides with another pixel-perfect sprite only where opaque pixels of both overlap. */
public class PixelPerfectSprite extends Sprite {
	private final PixelPerfectTextureRegion mRegion;

	public PixelPerfectSprite(final float pX, final float pY, final PixelPerfectTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.mRegion = pTextureRegion;
	}

	/** Against a shape that is not pixel-perfect: the bounding-box test. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		return PixelPerfectCollision.isPixelPerfect(pOtherShape)
				? PixelPerfectCollision.collide(this, pOtherShape)
				: super.collidesWith(pOtherShape);
	}

	boolean isOpaqueAt(final float pX, final float pY) {
		final int width = this.mRegion.getWidth();
		final int texel = PixelPerfectCollision.texelAt(this, pX, pY, width, this.mRegion.getHeight());
		return texel >= 0 && this.mRegion.isOpaque(texel % width, texel / width);
	}
}
