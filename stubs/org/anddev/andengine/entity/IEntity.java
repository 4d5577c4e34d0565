// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	void setScale(float pScale);
	void onUpdate(float pSecondsElapsed);
}
