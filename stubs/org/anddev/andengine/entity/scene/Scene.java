// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.background.Background;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Children, touch areas, update handlers, a background and an optional child scene (an overlay).
 * Lists are walked over copies: callbacks attach, detach and register during the walk.
 */
public class Scene {
	private final ArrayList<IEntity> mChildren = new ArrayList<>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private Background mBackground;
	private boolean mBackgroundEnabled = true;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void attachChild(final IEntity pEntity) {
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final IEntity pEntity) {
		return this.mChildren.remove(pEntity);
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) {
		this.mOnSceneTouchListener = pListener;
	}

	/** Replaces any child scene. pModalDraw has no effect: nothing is drawn. */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	/**
	 * A modal-update child scene alone updates (this scene is frozen). Otherwise: update handlers,
	 * children (modifiers, animations), the background, then a non-modal child scene.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if(childScene != null && this.mChildSceneModalUpdate) {
			childScene.onUpdate(pSecondsElapsed);
			return;
		}
		for(final IUpdateHandler handler : new ArrayList<>(this.mUpdateHandlers)) {
			if(this.mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for(final IEntity child : new ArrayList<>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
		if(this.mBackground != null && this.mBackgroundEnabled) {
			this.mBackground.onUpdate(pSecondsElapsed);
		}
		if(childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * The child scene first (its result is final if it handled the touch or is modal-touch); then the
	 * touch areas containing the point, last registered first, until one returns true (local coordinates
	 * are relative to an entity area's x/y); then the scene touch listener.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = this.mChildScene;
		if(childScene != null) {
			final boolean modalTouch = this.mChildSceneModalTouch;
			final boolean handled = childScene.onSceneTouchEvent(pSceneTouchEvent);
			if(handled || modalTouch) {
				return handled;
			}
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final ArrayList<ITouchArea> touchAreas = new ArrayList<>(this.mTouchAreas);
		for(int i = touchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea area = touchAreas.get(i);
			if(!this.mTouchAreas.contains(area) || !area.contains(x, y)) {
				continue;
			}
			final float localX = area instanceof IEntity ? x - ((IEntity) area).getX() : x;
			final float localY = area instanceof IEntity ? y - ((IEntity) area).getY() : y;
			if(area.onAreaTouched(pSceneTouchEvent, localX, localY)) {
				return true;
			}
		}
		final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
		return listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	public interface ITouchArea {
		boolean contains(float pX, float pY);
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}
}
