/*
 * Makes a two-state sprite switch: each completed touch flips the state, shows the matching tile
 * and calls back onOnClick or onOffClick on the listener it was built with.
 */
package com.ul.ninja.run.ninjump.game.free;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A 1 x 2 sheet button: tile 0 shows on, tile 1 off. Each touch-up flips it and tells the
 * ToggleButtonSpriteInterface it was given.
 */
public class ToggleButtonSprite extends AnimatedSprite {
	private final ToggleButtonSpriteInterface mToggleButtonSpriteInterface;
	/**
	 * The current state: it starts at the constructor's pOn and is inverted on each touch-up.
	 */
	private boolean mOn;

	public ToggleButtonSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final boolean pOn, final ToggleButtonSpriteInterface pToggleButtonSpriteInterface) {
		super(pX, pY, pTiledTextureRegion);
		this.mToggleButtonSpriteInterface = pToggleButtonSpriteInterface;
		this.mOn = pOn;
		this.setCurrentTileIndex(pOn ? 0 : 1);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only ACTION_UP toggles, so a tap flips the state once. Down and move events are ignored,
		// but true below still consumes them.
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			this.mOn = !this.mOn;
			this.setCurrentTileIndex(this.mOn ? 0 : 1);
			if(this.mOn) {
				// The listener gets the touch's scene coordinates, not the local ones.
				this.mToggleButtonSpriteInterface.onOnClick(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			} else {
				this.mToggleButtonSpriteInterface.onOffClick(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
		}
		return true;
	}
}
