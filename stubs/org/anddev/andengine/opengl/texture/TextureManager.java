// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Collections;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Records the atlases it is asked to load (nothing goes to a GPU). */
public class TextureManager {
	private final ArrayList<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		this.mTexturesLoaded.add(pTexture);
	}

	public void loadTextures(final BitmapTextureAtlas... pTextures) {
		Collections.addAll(this.mTexturesLoaded, pTextures);
	}
}
