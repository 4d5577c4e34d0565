/*
 * Callbacks for a ToggleButtonSprite clicked in its on or off state, with the click coordinates.
 */
package com.ul.ninja.run.ninjump.game.free;

public interface ToggleButtonSpriteInterface {
	public void onOnClick(ToggleButtonSprite pToggleButtonSprite, final float pX, final float pY);
	public void onOffClick(ToggleButtonSprite pToggleButtonSprite, final float pX, final float pY);
}
