/*
 * Stand-in for the AndEngine TexturePacker extension's TexturePackTextureRegionLibrary: the
 * regions of a pack by id.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TexturePackerTextureRegion> mIDMapping = new HashMap<Integer, TexturePackerTextureRegion>();

	public void put(final TexturePackerTextureRegion pTexturePackerTextureRegion) {
		mIDMapping.put(pTexturePackerTextureRegion.getID(), pTexturePackerTextureRegion);
	}

	/**
	 * Gives null for an id the pack does not hold.
	 */
	public TexturePackerTextureRegion get(final int pID) {
		return mIDMapping.get(pID);
	}
}
