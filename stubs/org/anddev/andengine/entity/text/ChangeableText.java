// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** Keeps its text; no glyphs are laid out or drawn. */
public class ChangeableText extends Entity {
	private final Font mFont;
	private final int mMaximumLength;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaximumLength) {
		super(pX, pY);
		this.mFont = pFont;
		this.mMaximumLength = pMaximumLength;
		this.mText = pText;
	}

	public String getText() {
		return this.mText;
	}

	public void setText(final String pText) {
		this.mText = pText;
	}
}
