// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.audio.music;

/** No sound is output; playing and looping are kept as state. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	Music() {}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}
}
