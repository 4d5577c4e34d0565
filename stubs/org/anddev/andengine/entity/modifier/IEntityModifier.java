// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	/** Advances by at most pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, IEntity pEntity);

	public interface IEntityModifierListener extends IModifier.IModifierListener<IEntity> {
	}
}
