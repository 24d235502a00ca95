/*
 * Stand-in for AndEngine's TextureOptions: filtering is a GPU setting, so only the constant the
 * game names is given.
 */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
