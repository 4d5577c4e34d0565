// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Runs for a duration. First update: onModifierStarted, then the value is applied. Each update applies
 * from + (to - from) * min(t / duration, 1); at the end: the end value, onModifierFinished, finished.
 */
abstract class DurationEntityModifier implements IEntityModifier {
	private static final float EPSILON = 1e-5f;

	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener) {
		this.mDuration = pDuration;
		this.mListener = pListener;
	}

	/** pPercentage is the linear progress, 0..1. */
	protected abstract void onSetValue(IEntity pEntity, float pPercentage);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if(this.mFinished) {
			return 0;
		}
		if(!this.mStarted) {
			this.mStarted = true;
			if(this.mListener != null) {
				this.mListener.onModifierStarted(this, pEntity);
			}
		}
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed));
		this.mSecondsElapsed += used;
		final boolean done = this.mSecondsElapsed + EPSILON >= this.mDuration;
		onSetValue(pEntity, done ? 1 : this.mSecondsElapsed / this.mDuration);
		if(done) {
			this.mFinished = true;
			if(this.mListener != null) {
				this.mListener.onModifierFinished(this, pEntity);
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}
}
