// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.input.touch.TouchEvent;

/** A rectangle of fixed (unscaled) size; its box on screen is scaled about its centre. */
public abstract class Shape extends Entity implements IShape, ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public float getWidthScaled() {
		return this.mWidth * getScaleX();
	}

	@Override
	public float getHeightScaled() {
		return this.mHeight * getScaleY();
	}

	/** The left edge (scene units) of pShape's box, scaled about its centre. */
	public static float left(final IShape pShape) {
		return pShape.getX() + (pShape.getWidth() - pShape.getWidthScaled()) / 2;
	}

	/** The top edge (scene units) of pShape's box, scaled about its centre. */
	public static float top(final IShape pShape) {
		return pShape.getY() + (pShape.getHeight() - pShape.getHeightScaled()) / 2;
	}

	/** The scaled bounding boxes overlap. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		final float left = left(this), top = top(this), otherLeft = left(pOtherShape), otherTop = top(pOtherShape);
		return left < otherLeft + pOtherShape.getWidthScaled() && otherLeft < left + getWidthScaled()
				&& top < otherTop + pOtherShape.getHeightScaled() && otherTop < top + getHeightScaled();
	}

	/** The point (scene units) is inside the scaled bounding box. */
	@Override
	public boolean contains(final float pX, final float pY) {
		final float left = left(this), top = top(this);
		return pX >= left && pX <= left + getWidthScaled() && pY >= top && pY <= top + getHeightScaled();
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
