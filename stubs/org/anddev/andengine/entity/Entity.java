// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/** Position, visibility, scale (about the centre) and entity modifiers, which advance in onUpdate. */
public class Entity implements IEntity {
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setScale(final float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	/** Over a copy: a listener may register the next modifier (it starts on the next update). */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for(final IEntityModifier modifier : new ArrayList<>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if(modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
	}
}
