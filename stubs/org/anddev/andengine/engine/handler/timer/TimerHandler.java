// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Fires after pTimerSeconds of updates; again and again (keeping the remainder) if pAutoReset, else once. */
public class TimerHandler implements IUpdateHandler {
	private static final double EPSILON = 1e-6;

	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private double mSecondsElapsed; // double: 125 frames of 0.016f must reach 2 s
	private boolean mFired;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mCallback = pCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if(this.mFired) {
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if(this.mSecondsElapsed + EPSILON >= this.mTimerSeconds) {
			if(this.mAutoReset) {
				this.mSecondsElapsed = Math.max(0, this.mSecondsElapsed - this.mTimerSeconds);
			} else {
				this.mFired = true;
			}
			this.mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFired = false;
	}
}
