// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.opengl.texture.region;

/** A sheet of columns × rows tiles; getWidth/getHeight are the whole sheet's, tiles are size / columns, rows. */
public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth, pHeight);
		if(pTileColumns < 1 || pTileRows < 1) {
			throw new IllegalArgumentException(pTileColumns + " x " + pTileRows + " tiles");
		}
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileColumns() {
		return this.mTileColumns;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	public int getTileWidth() {
		return getWidth() / this.mTileColumns;
	}

	public int getTileHeight() {
		return getHeight() / this.mTileRows;
	}
}
