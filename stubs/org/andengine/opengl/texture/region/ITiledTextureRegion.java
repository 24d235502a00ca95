/*
 * Stand-in for AndEngine's ITiledTextureRegion: a row of tiles an animated sprite steps through.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();

	public ITextureRegion getTextureRegion(final int pTileIndex);
}
