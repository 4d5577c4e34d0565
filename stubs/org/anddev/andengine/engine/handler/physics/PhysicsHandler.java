// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.engine.handler.physics;

/** Only a field type in the game (never constructed), so it is empty. */
public class PhysicsHandler {
	private PhysicsHandler() {}
}
