// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Shows one tile of its region; animate() steps tiles by the given durations (ms) in onUpdate. */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop;
	private int mFrame;
	private float mFrameMillis;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** Does not stop a running animation. */
	public void setCurrentTileIndex(final int pTileIndex) {
		if(pTileIndex < 0 || pTileIndex >= this.mTiledTextureRegion.getTileCount()) {
			throw new IllegalArgumentException("Tile " + pTileIndex + " of " + this.mTiledTextureRegion.getTileCount());
		}
		this.mCurrentTileIndex = pTileIndex;
	}

	public void setCurrentTileIndex(final int pTileColumn, final int pTileRow) {
		setCurrentTileIndex(pTileRow * this.mTiledTextureRegion.getTileColumns() + pTileColumn);
	}

	/** Tiles pFirstTileIndex..pLastTileIndex, tile i shown for pFrameDurations[i - first] ms; looping, or holding the last tile. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		if(pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException(pFrameDurations.length + " durations for tiles " + pFirstTileIndex + ".." + pLastTileIndex);
		}
		setCurrentTileIndex(pLastTileIndex); // both ends must be tiles of the region
		setCurrentTileIndex(pFirstTileIndex);
		this.mFrameDurations = pFrameDurations.clone();
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoop = pLoop;
		this.mFrame = 0;
		this.mFrameMillis = 0;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if(!this.mAnimationRunning) {
			return;
		}
		this.mFrameMillis += pSecondsElapsed * 1000;
		while(this.mAnimationRunning && this.mFrameMillis >= Math.max(1, this.mFrameDurations[this.mFrame])) {
			this.mFrameMillis -= Math.max(1, this.mFrameDurations[this.mFrame]);
			if(this.mFrame < this.mFrameDurations.length - 1) {
				this.mFrame++;
			} else if(this.mLoop) {
				this.mFrame = 0;
			} else {
				this.mAnimationRunning = false;
			}
			this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrame;
		}
	}
}
