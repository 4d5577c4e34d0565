// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.IEntity;

public interface IShape extends IEntity {
	float getWidth();
	float getHeight();
	float getWidthScaled();
	float getHeightScaled();
	boolean collidesWith(IShape pOtherShape);
}
