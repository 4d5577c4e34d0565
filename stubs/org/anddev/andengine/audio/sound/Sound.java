// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.audio.sound;

/** No sound is output; play() only counts. */
public class Sound {
	private int mPlayCount;

	Sound() {}

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
