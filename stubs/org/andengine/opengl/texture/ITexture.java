/*
 * Stand-in for AndEngine's ITexture: a texture that can be loaded into the texture manager.
 * Nothing is uploaded to a GPU here.
 */
package org.andengine.opengl.texture;

public interface ITexture {
	public void load();
}
