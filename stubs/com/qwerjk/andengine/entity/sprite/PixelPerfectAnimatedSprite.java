// Stand-in for the AndEngine pixel-perfect collision extension (no registry serves it): a small working replacement written from this project's callers.
package com.qwerjk.andengine.entity.sprite;

import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

/** As PixelPerfectSprite, testing the mask of the current tile. */
public class PixelPerfectAnimatedSprite extends AnimatedSprite {
	private final PixelPerfectTiledTextureRegion mRegion;

	public PixelPerfectAnimatedSprite(final float pX, final float pY, final PixelPerfectTiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		this.mRegion = pTiledTextureRegion;
	}

	/** Against a shape that is not pixel-perfect: the bounding-box test. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		return PixelPerfectCollision.isPixelPerfect(pOtherShape)
				? PixelPerfectCollision.collide(this, pOtherShape)
				: super.collidesWith(pOtherShape);
	}

	boolean isOpaqueAt(final float pX, final float pY) {
		final int tileWidth = this.mRegion.getTileWidth();
		final int texel = PixelPerfectCollision.texelAt(this, pX, pY, tileWidth, this.mRegion.getTileHeight());
		if(texel < 0) {
			return false;
		}
		final int tile = getCurrentTileIndex();
		final int column = tile % this.mRegion.getTileColumns();
		final int row = tile / this.mRegion.getTileColumns();
		return this.mRegion.isOpaque(column * tileWidth + texel % tileWidth, row * this.mRegion.getTileHeight() + texel / tileWidth);
	}
}
