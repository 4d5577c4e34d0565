// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/** Records the fonts it is asked to load. */
public class FontManager {
	private final ArrayList<Font> mFontsLoaded = new ArrayList<>();

	public void loadFont(final Font pFont) {
		this.mFontsLoaded.add(pFont);
	}
}
