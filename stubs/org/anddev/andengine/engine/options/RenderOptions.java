// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.engine.options;

public class RenderOptions {
	private boolean mDisableExtensionVertexBufferObjects;

	RenderOptions() {}

	public void disableExtensionVertexBufferObjects() {
		this.mDisableExtensionVertexBufferObjects = true;
	}
}
