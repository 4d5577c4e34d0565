// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface with size and colour; no glyphs are rendered. */
public class Font {
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;

	Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
		this.mAntiAlias = pAntiAlias;
		this.mColor = pColor;
	}
}
