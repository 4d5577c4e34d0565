// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/** A Scene laid out in camera units; the camera is fixed here, so it behaves as a Scene. */
public class CameraScene extends Scene {
	private final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}
}
