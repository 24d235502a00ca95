/*
 * Stand-in for AndEngine's AssetBitmapTexture: a texture made of one image from the assets.
 * Loading it opens the image, so a missing one fails as it would on a device.
 */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture implements ITexture {
	private final TextureManager mTextureManager;
	private final AssetManager mAssetManager;
	private final String mAssetPath;

	public AssetBitmapTexture(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		mTextureManager = pTextureManager;
		mAssetManager = pAssetManager;
		mAssetPath = pAssetPath;
	}

	@Override
	public void load() {
		try {
			mAssetManager.open(mAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalStateException("Missing texture image: " + mAssetPath, e);
		}
		mTextureManager.loadTexture(this);
	}
}
