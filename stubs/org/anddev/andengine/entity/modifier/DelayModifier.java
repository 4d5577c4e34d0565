// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Only takes time (inside a sequence). */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentage) {
	}
}
