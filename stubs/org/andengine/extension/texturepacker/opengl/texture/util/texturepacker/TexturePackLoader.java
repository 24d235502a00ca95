/*
 * Stand-in for the AndEngine TexturePacker extension's TexturePackLoader. It reads a pack's XML
 * from the assets, in TexturePacker's AndEngine form: a texture element naming the pack image in
 * its file attribute, and a textureregion element per region with its id, x, y, width and height
 * (its src, the name of the image it was packed from, is not needed). Paths are taken relative to the base path. Texture filtering settings are left out.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			if (!texture.getTagName().equals("texture")) {
				throw new IllegalArgumentException("Not a texture pack: " + texture.getTagName());
			}
			final ITexture packTexture = new AssetBitmapTexture(mTextureManager, pAssetManager, mAssetBasePath + texture.getAttribute("file"));
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(new TexturePackerTextureRegion(packTexture, Integer.parseInt(region.getAttribute("x")), Integer.parseInt(region.getAttribute("y")),
						Integer.parseInt(region.getAttribute("width")), Integer.parseInt(region.getAttribute("height")),
						Integer.parseInt(region.getAttribute("id"))));
			}
			return new TexturePack(packTexture, library);
		} catch (final Exception e) {
			throw new TexturePackParseException("Could not load texture pack: " + mAssetBasePath + pAssetPath, e);
		}
	}
}
