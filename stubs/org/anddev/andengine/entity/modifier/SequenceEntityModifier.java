// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Runs its modifiers one after the other; time left over when one ends goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final IEntityModifier... pModifiers) {
		this.mModifiers = pModifiers.clone();
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		float used = 0;
		while(this.mCurrent < this.mModifiers.length) {
			final IEntityModifier modifier = this.mModifiers[this.mCurrent];
			used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if(!modifier.isFinished()) {
				break;
			}
			this.mCurrent++;
			if(pSecondsElapsed - used <= 0) {
				break;
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrent >= this.mModifiers.length;
	}
}
