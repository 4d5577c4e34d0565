// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.scene.background;

/** Nothing is drawn; a background only has time-driven state. */
public class Background {
	public void onUpdate(final float pSecondsElapsed) {
	}
}
