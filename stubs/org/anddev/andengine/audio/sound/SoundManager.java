// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.audio.sound;

/** Sound output is a device and is not rebuilt; this is only the type the factory takes. */
public class SoundManager {
}
