// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The camera is stretched over the whole view (see Engine.onTouch). */
public class FillResolutionPolicy implements IResolutionPolicy {
}
