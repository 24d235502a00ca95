/*
 * Keeps one shared store of game graphics and music, loaded per scene from the app's assets and
 * read directly by the scenes. prepareManager must run first: it puts the engine, the Game
 * activity, the camera and the buffer manager into the single instance, and every loader reads the
 * texture manager or assets from the activity or the engine. Each public load method fills that
 * scene's public fields in a fixed order. Pack loaders read a TexturePacker XML and copy its
 * regions by numeric id into arrays, while tiled loaders put one image into its own atlas and cut
 * it into a grid of animation frames. The common methods at the end build regions, music, or
 * screen-relative sizes and return them to the caller without storing them.
 */
package com.gr.yummymilkshake.makergames.manager;

import com.gr.yummymilkshake.makergames.game.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds one instance, created once when the class is initialised. Every field is replaced only by
 * a later load call or setter, so a scene sees whatever the most recent load stored.
 */
public class ResourcesManager {
	/**
	 * Engine whose texture manager receives every single-image atlas built by the tiled loaders
	 * and by getSimpleRegion.
	 */
	private Engine engine;
	/**
	 * Activity that supplies the texture manager and asset manager for the packs, the music
	 * manager for loadMusicResource, and the screen width and height used by getSize.
	 */
	public Game activity;
	/**
	 * Camera stored by prepareManager and returned as-is by getCamera; nothing here reads it.
	 */
	private Camera camera;
	/**
	 * Buffer manager kept here for other code to reach through getVbom; no loader in this class
	 * uses it.
	 */
	private VertexBufferObjectManager vbom;

	/**
	 * Writes all four shared references into the single instance, so it must run before any load
	 * or helper method here. Until then, activity and engine are null and the first loader call
	 * fails when it reaches them.
	 */
	public static void prepareManager(Engine engine, Game activity,
			Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vbom);
	}

	/**
	 * Reads through getInstance, which is always this same object, so the result matches the
	 * engine field set by prepareManager.
	 */
	public Engine getGameEngine() {
		return ResourcesManager.getInstance().engine;
	}

	/**
	 * Created eagerly during class initialisation, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	// ---------------GLOBAL------------------------//
	public Sound sndGameClick;
	public Font fntGameScore;
	public int difference;

	// ------------------SCREEN BACKGROUND-RESOURCES---------------//

	public TextureRegion[] getSharedBgScreenResource(String texturePackerXml,
			String path) {

		// Loads the given pack and returns its regions with ids 0 and 1 as a new two-element
		// array, without storing them in any field. The pack must define both ids.
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		try {

			// The loader's base path is prefixed to the XML name, so path must end with a slash.
			// For example, path "gfx/splash_screen/" with "splash_screen.xml" reads
			// "gfx/splash_screen/splash_screen.xml".
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			// Sends the pack's texture to the texture manager so the regions taken from the
			// library can be drawn.
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// store all objects
		TextureRegion[] splashResource = { texturePackLibrary.get(0),
				texturePackLibrary.get(1) };

		// Slot 0 holds pack id 0 and slot 1 holds pack id 1, whatever the pack's XML contains
		// beyond those two ids.
		return splashResource;

	}

	// ------------------- SPLASH RESOURCE----------------//

	public TextureRegion[] splashRegion;

	// splash resources
	public void loadSplashResources() {
		loadingSplashGraphicsResources();
	}

	/**
	 * Fills splashRegion with a one-element array holding pack id 0 from the splash pack. Any
	 * other ids in that pack are not copied.
	 */
	private void loadingSplashGraphicsResources() {
		String texturePackerXml = "splash_screen.xml";
		int[] imgIds = { 0 };
		String path = "gfx/splash_screen/";

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		try {

			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// store all objects
		splashRegion = new TextureRegion[imgIds.length];
		// Only slot 0 is written, which matches the single entry in imgIds.
		splashRegion[0] = texturePackLibrary.get(imgIds[0]);

	}

	
	// -----------MENU-SCREEN-RESOURCES-------------//

	public TextureRegion[] menuRegion;

	public void loadMenuResources() {
		loadMenuResourceGraphics();
	}

	/**
	 * Copies pack ids 0 to 4 of the main menu pack into menuRegion, one per slot. The identity
	 * array makes menuRegion[i] equal pack id i, so adding a menu image means raising both counts
	 * of 5.
	 */
	private void loadMenuResourceGraphics() {
		int[] menuArray = new int[5];
		for (int i = 0; i < 5; i++) {
			menuArray[i] = i;
		}
		String texturePackerXml = "main_menu.xml";
		String path = "gfx/menu_screen/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		// The array is created before the load attempt, so menuRegion always has length 5 after
		// this call, even when loading throws.
		menuRegion = new TextureRegion[menuArray.length];

		try {

			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// If the load threw, the library is still null and the first get call here throws
		// NullPointerException, which leaves menuRegion holding only nulls.
		for (int i = 0; i < menuRegion.length; i++) {
			menuRegion[i] = texturePackLibrary.get(menuArray[i]);
		}

	}

	// ------------Shared Resources----------//

	public TextureRegion[] sharedBgRegion, sharedJuicerBgRegion,
			selectFruitRegion;

	// load Shared resource
	public void loadSharedResources() {
		// The two packs are independent, so their order does not matter. Both fields are replaced
		// on every call.
		loadingSharedResourceGraphics();
		loadingSharedJuicerResourceGraphics();
	}

	/**
	 * Copies pack ids 0 to 6 of the shared pack into sharedBgRegion, so sharedBgRegion[i] is pack
	 * id i for i from 0 to 6.
	 */
	private void loadingSharedResourceGraphics() {
		int[] shareArray = new int[7];
		for (int i = 0; i < 7; i++) {
			shareArray[i] = i;
		}
		String texturePackerXml = "shared_resources.xml";
		String path = "gfx/shared_resources/";

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		sharedBgRegion = new TextureRegion[shareArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < sharedBgRegion.length; i++) {
			sharedBgRegion[i] = texturePackLibrary.get(shareArray[i]);
		}

	}

	/**
	 * Copies ids 0, 1 and 2 of the juicer background pack into sharedJuicerBgRegion. The loop
	 * bound of 3 and the array length must stay equal.
	 */
	private void loadingSharedJuicerResourceGraphics() {

		int[] shareJuicerArray = new int[3];
		for (int i = 0; i < 3; i++) {
			shareJuicerArray[i] = i;
		}

		String texturePackerXml = "shared_juice_bg.xml";
		String path = "gfx/shared_juicer/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		sharedJuicerBgRegion = new TextureRegion[shareJuicerArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < sharedJuicerBgRegion.length; i++) {
			sharedJuicerBgRegion[i] = texturePackLibrary
					.get(shareJuicerArray[i]);
		}

	}

	// ------------Load Select Fruit Resources----------//
	public void loadSelectFruitResources() {
		loadingSelectFruitResourceGraphics();
	}

	/**
	 * Fills selectFruitRegion from the select_fruit pack. Unlike the counted loops elsewhere, the
	 * ids are listed as a literal, so reordering the literal reorders the slots.
	 */
	private void loadingSelectFruitResourceGraphics() {
		String texturePackerXml = "select_fruit.xml";
		int[] imgids = { 0, 1, 2 };
		String path = "gfx/select_fruit/";
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		selectFruitRegion = new TextureRegion[imgids.length];
		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < selectFruitRegion.length; i++) {
			selectFruitRegion[i] = texturePackLibrary.get(imgids[i]);
		}

	}

	// ------------Load Fruit Cutting Resources----------//

	public TextureRegion[] fruitCuttingRegion;
	/**
	 * Three-frame strips for the cutting scene, each filled by its own tiled loader below.
	 */
	public TiledTextureRegion LemonCutRegion, OrangeCutRegion, BananaCutRegion,
			strwaberryCutRegion;

	/**
	 * Loads the still images first, then one tiled strip per fruit. Each tiled strip gets its own
	 * new atlas, so the order of the four calls does not change the result.
	 */
	public void loadFruitCuttingResources() {
		loadingFruitCuttingResourceGraphics();
		loadingTiledStrawberryRegion();
		loadingTiledLemonRegion();
		loadingTiledOrangeRegion();
		loadingTiledBnanaRegion();
	}

	/**
	 * Copies ids 0 to 2 of the fruit cutting pack into fruitCuttingRegion. The pack path is the
	 * same folder that holds the four strip images loaded next.
	 */
	private void loadingFruitCuttingResourceGraphics() {
		String texturePackerXml = "fruit_cutting.xml";
		String path = "gfx/fruit_cutting/";
		int[] fruitCutArray = new int[3];
		for (int i = 0; i < 3; i++) {
			fruitCutArray[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		fruitCuttingRegion = new TextureRegion[fruitCutArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < fruitCuttingRegion.length; i++) {
			fruitCuttingRegion[i] = texturePackLibrary.get(fruitCutArray[i]);
		}

	}

	/**
	 * Builds a 3-column, 1-row animation from one image. If the image fills the 429 by 133 atlas,
	 * each frame is 429 / 3 = 143 pixels wide and 133 high.
	 */
	private void loadingTiledStrawberryRegion() {
		int width = 429;
		int height = 133;
		String fileName = "gfx/fruit_cutting/strawberry_cut.png";
		int col = 3;
		int row = 1;

		// The atlas needs to be at least as large as the image, because the image is placed at (0,
		// 0) in it.
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Registers the atlas with the engine's texture manager so its frames can be drawn.
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		// Cuts the image into col × row frames; here that is 3 × 1 = 3 frames.
		strwaberryCutRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}

	/**
	 * Same layout as the strawberry strip: 429 by 133 split into three frames of 143 by 133.
	 */
	private void loadingTiledLemonRegion() {
		int width = 429;
		int height = 133;
		String fileName = "gfx/fruit_cutting/lemon_cut.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		LemonCutRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	
	}

	/**
	 * Orange strip with the same 3 × 1 layout and atlas size as the lemon strip.
	 */
	private void loadingTiledOrangeRegion() {
		int width = 429;
		int height = 133;
		String fileName = "gfx/fruit_cutting/orange_cut.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		OrangeCutRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Banana strip, sized and split the same way as the other cutting strips.
	 */
	private void loadingTiledBnanaRegion() {
		int width = 429;
		int height = 133;
		String fileName = "gfx/fruit_cutting/bnanaCut.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		BananaCutRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	// ------------Load Fruit Mixing Resources----------//
	public TextureRegion[] fruitMixingRegion;
	/**
	 * Plate, ingredient and pouring animations for the mixing scene. The plates are 3 × 1 strips,
	 * while milk, cream and sugar are 2 × 2 grids.
	 */
	public TiledTextureRegion strawberryPlateRegion, lemonPlateRegion,
			orangePlateRegion, bnanaPlateRegion, milkRegion, creamRegion,
			sugarRegion, milkPourAnim;

	/**
	 * Loads the 17 still regions, then eight tiled animations, each into its own atlas.
	 */
	public void loadFruitMixingResources() {
		loadingFruitMixingResourceGraphics();
		loadingTiledStrawberryPlateRegion();
		loadingTiledBnanaPlateRegion();
		loadingTiledOrangePlateRegion();
		loadingTiledLemonPlateRegion();
		loadingTiledMilkRegion();
		loadingTiledCreamRegion();
		loadingTiledSugarRegion();
		loadingTiledMilkPouringRegion();

	}

	/**
	 * Copies pack ids 0 to 16 into fruitMixingRegion, so fruitMixingRegion[i] is pack id i. The
	 * count 17 appears twice and both must change together.
	 */
	private void loadingFruitMixingResourceGraphics() {
		String texturePackerXml = "fruit_ingredient.xml";
		String path = "gfx/fruit_mixing/";

		int[] fruitMixingArray = new int[17];
		for (int i = 0; i < 17; i++) {
			fruitMixingArray[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		fruitMixingRegion = new TextureRegion[fruitMixingArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < fruitMixingRegion.length; i++) {
			fruitMixingRegion[i] = texturePackLibrary.get(fruitMixingArray[i]);
		}

	}

	/**
	 * 729 by 264 split into 3 columns gives three frames of 243 by 264 when the image fills the
	 * atlas.
	 */
	private void loadingTiledStrawberryPlateRegion() {
		int width = 729;
		int height = 264;
		String fileName = "gfx/fruit_mixing/plates/strawberry_plate_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		strawberryPlateRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);
	}

	/**
	 * Lemon plate, with the same 243 by 264 frames as the strawberry plate.
	 */
	private void loadingTiledLemonPlateRegion() {
		int width = 729;
		int height = 264;
		String fileName = "gfx/fruit_mixing/plates/lemon_plate_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		lemonPlateRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}

	/**
	 * Orange plate strip in the same 3 × 1 layout; the file name is used exactly as written.
	 */
	private void loadingTiledOrangePlateRegion() {
		int width = 729;
		int height = 264;
		String fileName = "gfx/fruit_mixing/plates/oranhe_plate_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		orangePlateRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Banana plate strip, stored in bnanaPlateRegion.
	 */
	private void loadingTiledBnanaPlateRegion() {
		int width = 729;
		int height = 264;
		String fileName = "gfx/fruit_mixing/plates/banana_plate_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		bnanaPlateRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);			
	}

	/**
	 * A 2 × 2 grid gives four frames. With a full 598 by 846 image, each frame is 299 by 423.
	 */
	private void loadingTiledMilkRegion() {
		int width = 598;
		int height = 846;
		String fileName = "gfx/fruit_mixing/milk_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		milkRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Four frames of 366 by 512 from a 732 by 1024 image in a 2 × 2 grid.
	 */
	private void loadingTiledCreamRegion() {
		int width = 732;
		int height = 1024;
		String fileName = "gfx/fruit_mixing/cream_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		creamRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);
	}

	/**
	 * Four frames of 279 by 584 from a 558 by 1168 image.
	 */
	private void loadingTiledSugarRegion() {
		int width = 558;
		int height = 1168;
		String fileName = "gfx/fruit_mixing/sugar_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		sugarRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);
	
	}

	/**
	 * Three frames side by side; 792 / 3 gives frames 264 pixels wide and 180 high.
	 */
	private void loadingTiledMilkPouringRegion() {
		int width = 792;
		int height = 180;
		String fileName = "gfx/fruit_mixing/milk_pour_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		milkPourAnim = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	// ------------Load Juicer Machine Resources----------//
	public TextureRegion[] juicerMachineRegion;
	/**
	 * Three-frame pouring strips, one per fruit, for the juicer scene.
	 */
	public TiledTextureRegion bananaPourRegion, strawberryPourRegion,
			orangePourRegion, lemPourRegion;

	/**
	 * Loads the four machine stills first, then the four pour strips. The strips use separate
	 * atlases, so their order does not matter.
	 */
	public void loadJuicerMachineResources() {
		loadingJuicerMAchineResourceGraphics();
		loadingTiledBnanaPourRegion();
		loadingTiledlemonPourRegion();
		loadingTiledOrangePourRegion();
		loadingTiledStrawberryPourRegion();
	}

	/**
	 * Copies pack ids 0 to 3 of the juicer machine pack into juicerMachineRegion.
	 */
	private void loadingJuicerMAchineResourceGraphics() {
		String texturePackerXml = "juicer_machine.xml";
		String path = "gfx/juicer_machine/";

		int[] juicerMachineArray = new int[4];
		for (int i = 0; i < 4; i++) {
			juicerMachineArray[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		juicerMachineRegion = new TextureRegion[juicerMachineArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < juicerMachineRegion.length; i++) {
			juicerMachineRegion[i] = texturePackLibrary
					.get(juicerMachineArray[i]);
		}

	}

	/**
	 * A 915 by 217 image in 3 columns gives three frames of 305 by 217. The strawberry, orange and
	 * lemon pour strips share this size.
	 */
	private void loadingTiledBnanaPourRegion() {
		int width = 915;
		int height = 217;
		String fileName = "gfx/juicer_machine/bnana_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		bananaPourRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Strawberry pour strip, same 305 by 217 frames as the banana strip.
	 */
	private void loadingTiledStrawberryPourRegion() {
		int width = 915;
		int height = 217;
		String fileName = "gfx/juicer_machine/strawberry_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		strawberryPourRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Orange pour strip, stored in orangePourRegion.
	 */
	private void loadingTiledOrangePourRegion() {
		int width = 915;
		int height = 217;
		String fileName = "gfx/juicer_machine/orange_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		orangePourRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Lemon pour strip, stored in lemPourRegion.
	 */
	private void loadingTiledlemonPourRegion() {
		int width = 915;
		int height = 217;
		String fileName = "gfx/juicer_machine/lemon_anim.png";
		int col = 3;
		int row = 1;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		lemPourRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		

	}

	// ------------Load Juice Pouring Resources----------//
	public TextureRegion[] juicePouringRegion;
	/**
	 * Glass and jug pouring animations, each a 2 × 2 grid of four frames.
	 */
	public TiledTextureRegion bananaGlassRegion, orangeGlassRegion,
			lemonGlassRegion, strawberryGlassRegion, bananaJugRegion,
			orangeJugRegion, lemonJugRegion, strawberryJugRegion;

	/**
	 * Loads the six still regions, then the four glasses and the four jugs, each into its own
	 * atlas.
	 */
	public void loadJuicePouringResources() {
		loadingJuicePouringsGraphics();
		loadingTiledBananaGlassRegion();
		loadingTiledOrangeGlassRegion();
		loadingTiledLemonGlassRegion();
		loadingTiledStrawberryGlassRegion();
		loadingTiledBananaJugRegion();
		loadingTiledOrangeJugRegion();
		loadingTiledLemonJugRegion();
		loadingTiledStrawberryJugRegion();
	}

	/**
	 * Copies pack ids 0 to 5 of the juice pouring pack into juicePouringRegion.
	 */
	private void loadingJuicePouringsGraphics() {
		String texturePackerXml = "juice_pouring.xml";
		String path = "gfx/juice_pouring/";

		int[] juicerPouringArray = new int[6];
		for (int i = 0; i < 6; i++) {
			juicerPouringArray[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		juicePouringRegion = new TextureRegion[juicerPouringArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < juicePouringRegion.length; i++) {
			juicePouringRegion[i] = texturePackLibrary
					.get(juicerPouringArray[i]);
		}
	}

	/**
	 * Four frames of 260 by 402 from a 520 by 804 image laid out 2 × 2.
	 */
	private void loadingTiledStrawberryGlassRegion() {
		int width = 520;
		int height = 804;
		String fileName = "gfx/juice_pouring/glass_pouring_anim/strawberry_glas_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		strawberryGlassRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Lemon glass, with the same 260 by 402 frames.
	 */
	private void loadingTiledLemonGlassRegion() {
		int width = 520;
		int height = 804;
		String fileName = "gfx/juice_pouring/glass_pouring_anim/lemon_glas_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		lemonGlassRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Orange glass, with the same size and grid as the other glasses.
	 */
	private void loadingTiledOrangeGlassRegion() {
		int width = 520;
		int height = 804;
		String fileName = "gfx/juice_pouring/glass_pouring_anim/orange_glas_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		orangeGlassRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}

	/**
	 * Banana glass, stored in bananaGlassRegion.
	 */
	private void loadingTiledBananaGlassRegion() {
		int width = 520;
		int height = 804;
		String fileName = "gfx/juice_pouring/glass_pouring_anim/bnana_glas_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		bananaGlassRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}

	/**
	 * Four frames of 340 by 354 from a 680 by 708 image laid out 2 × 2.
	 */
	private void loadingTiledStrawberryJugRegion() {
		int width = 680;
		int height = 708;
		String fileName = "gfx/juice_pouring/jug_pouring_anim/strawberry_jug_pouring.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		strawberryJugRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);		
	}

	/**
	 * Lemon jug, with the same 340 by 354 frames as the other jugs.
	 */
	private void loadingTiledLemonJugRegion() {
		int width = 680;
		int height = 708;
		String fileName = "gfx/juice_pouring/jug_pouring_anim/lemon_jug_pouring.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		lemonJugRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);			
	}

	/**
	 * Orange jug, stored in orangeJugRegion.
	 */
	private void loadingTiledOrangeJugRegion() {
		int width = 680;
		int height = 708;
		String fileName = "gfx/juice_pouring/jug_pouring_anim/orange_jug_pouring.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		orangeJugRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);			
	}

	/**
	 * Banana jug, stored in bananaJugRegion.
	 */
	private void loadingTiledBananaJugRegion() {
		int width = 680;
		int height = 708;
		String fileName = "gfx/juice_pouring/jug_pouring_anim/banana_jug_pouring.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		bananaJugRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);			
	}

	// -----------------Decorated Resources-----------//
	public TextureRegion[] decoButton, decoGlases, dialogRegion, ratingDialogs;

	/**
	 * Animations for the decorating and drinking views. Grids range from 2 × 2 up to 2 × 5, so
	 * frame counts differ per field.
	 */
	public TiledTextureRegion decoFace, decoToping, decoWallpaper,
			drinkStrawberry, drinkLemon, drinkOrange, drinkBanana,
			progressLoading, umbrella, starw;
	
	/**
	 * Fills every decorating and drinking field in one call: two packs first, then ten tiled
	 * images, then two more packs. Each loader writes only its own field.
	 */
	public void  loadDecoatedSceneResources() {
		loadingDecoratingButtonGraphics();
		loadingDecoratingGlasesGraphics();
		loadingDecoFaceGraphics();
		loadingDecoTopingGraphics();
		loadingDecoWallpaperGraphics();
		loadingStrwaberryDrinkingGraphics();
		loadingLemonDrinkingGraphics();
		loadingOrangeDrinkingGraphics();
		loadingBananaDrinkingGraphics();
		loadingprogressLoadingGraphics();
		loadingumberllaGraphics();
		loadingStrawGraphics();
		loadingDecoratingDialogGraphics();
		loadingRaingDialogGraphics();
	}
	

	/**
	 * Copies pack ids 0 to 10 of the button pack into decoButton, eleven regions in all.
	 */
	private void loadingDecoratingButtonGraphics(){
		String texturePackerXml = "btn_ctrl.xml";
		String path = "gfx/decorating_screen/btn_ctrl/";

		int[] decoSceneArray = new int[11];

		for (int i = 0; i < 11; i++) {
			decoSceneArray[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		decoButton = new TextureRegion[decoSceneArray.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < decoButton.length; i++) {
			decoButton[i] = texturePackLibrary.get(decoSceneArray[i]);
		}

	}
	
	/**
	 * Copies pack ids 0 to 4 of the glasses pack into decoGlases.
	 */
	private void loadingDecoratingGlasesGraphics(){
		String texturePackerXml = "glases.xml";
		String path = "gfx/decorating_screen/glass/";

		int[] deco_wall_one_Array = new int[5];

		for (int i = 0; i < 5; i++) {
			deco_wall_one_Array[i] = i;
		}

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		decoGlases = new TextureRegion[deco_wall_one_Array.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < decoGlases.length; i++) {
			decoGlases[i] = texturePackLibrary.get(deco_wall_one_Array[i]);
		}

	}
	
	/**
	 * Four frames of 222 by 186 from a 444 by 372 image in a 2 × 2 grid.
	 */
	private void loadingDecoFaceGraphics(){
		int width = 444;
		int height = 372;
		String fileName = "gfx/decorating_screen/face_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		decoFace = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}
	
	/**
	 * Four frames of 376 by 269 from a 752 by 538 image.
	 */
	private void loadingDecoTopingGraphics(){
		int width = 752;
		int height = 538;
		String fileName = "gfx/decorating_screen/toping_anim.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		decoToping = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}
	
	/**
	 * Four wallpaper frames of 380 by 640 from a 760 by 1280 image.
	 */
	private void loadingDecoWallpaperGraphics(){
		int width = 760;
		int height = 1280;
		String fileName = "gfx/decorating_screen/deco_wallpaper.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		decoWallpaper = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}
	
	/**
	 * Two columns by five rows gives ten frames; each row is 1280 / 5 = 256 pixels high.
	 */
	private void loadingStrwaberryDrinkingGraphics(){
		int width = 331;
		int height = 1280;
		String fileName = "gfx/drinking/strawberry_anim.png";
		int col = 2;
		int row = 5;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		drinkStrawberry = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}

	/**
	 * Lemon drinking animation, with the same ten-frame 2 × 5 grid as strawberry.
	 */
	private void loadingLemonDrinkingGraphics(){
		int width = 331;
		int height = 1280;
		String fileName = "gfx/drinking/lemon_anim.png";
		int col = 2;
		int row = 5;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		drinkLemon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	}
	
	/**
	 * Orange drinking animation, with the same size and grid.
	 */
	private void loadingOrangeDrinkingGraphics(){
		int width = 331;
		int height = 1280;
		String fileName = "gfx/drinking/orange_anim.png";
		int col = 2;
		int row = 5;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		drinkOrange = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}
	
	/**
	 * Banana drinking animation, stored in drinkBanana.
	 */
	private void loadingBananaDrinkingGraphics(){
		int width = 331;
		int height = 1280;
		String fileName = "gfx/drinking/banana_anim.png";
		int col = 2;
		int row = 5;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		drinkBanana = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}

	/**
	 * Two columns by four rows gives eight frames of 364 by 364 from a 728 by 1456 image.
	 */
	private void loadingprogressLoadingGraphics(){
		int width = 728;
		int height = 1456;
		String fileName = "gfx/drinking/progress_loading.png";
		int col = 2;
		int row = 4;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		progressLoading = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}
	
	/**
	 * Three columns by two rows gives six frames of 187 by 198 from a 561 by 396 image.
	 */
	private void loadingumberllaGraphics(){
		int width = 561;
		int height = 396;
		String fileName = "gfx/drinking/umberella/umberla.png";
		int col = 3;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		umbrella = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}
	
	/**
	 * Four frames of 187 by 198 from a 374 by 396 image in a 2 × 2 grid.
	 */
	private void loadingStrawGraphics(){
		int width = 374;
		int height = 396;
		String fileName = "gfx/drinking/starw/straw.png";
		int col = 2;
		int row = 2;

		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		starw = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, ResourcesManager.getInstance().activity, fileName, 0, 0, col, row);	
	
	}
	
	/**
	 * Copies pack ids 0 to 3 of the dialog pack into dialogRegion.
	 */
	private void loadingDecoratingDialogGraphics(){
		
		String texturePackerXml = "dialogs.xml";
		String path = "gfx/decorating_screen/dialog/";

		int[] decoSceneArrayDialog = new int[4];
		for (int i = 0; i < 4; i++) {
			decoSceneArrayDialog[i] = i;
		}
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		dialogRegion = new TextureRegion[decoSceneArrayDialog.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < dialogRegion.length; i++) {
			dialogRegion[i] = texturePackLibrary.get(decoSceneArrayDialog[i]);
		}
	}
	
	/**
	 * Copies pack ids 0 to 3 of the rating dialog pack into ratingDialogs, in the same way as the
	 * dialog loader above.
	 */
	private void loadingRaingDialogGraphics() {
		String texturePackerXml = "rating_dialog.xml";
		String path = "gfx/decorating_screen/rating_dialog/";
		int[] decoSceneArrayDialog = new int[4];
		for (int i = 0; i < 4; i++) {
			decoSceneArrayDialog[i] = i;
		}
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		ratingDialogs = new TextureRegion[decoSceneArrayDialog.length];

		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), path).loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int i = 0; i < ratingDialogs.length; i++) {
			ratingDialogs[i] = texturePackLibrary.get(decoSceneArrayDialog[i]);
		}
	}
	
	
	/*   ALL COMMON METHODS    */
	
	//-----TO get Animated Sprite Region-------
	
	public TiledTextureRegion getAnimatedRegion(String texturePackerXml,int[] frameIds,String path) 
	{
		// Builds one TiledTextureRegion whose frames are the pack regions whose ids are listed in
		// frameIds. A repeated id shows that region at each position where it appears. If loading fails, both the pack and the
		// library stay null, so the loop or getTexture below throws NullPointerException.
		TexturePack texturePackForAnimatedSprite = null;
		// Declared outside the try so that the loop and the constructor below can use whatever the
		// try managed to set.
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		try {
			// The pack object is kept, not just its library, because its texture is needed to
			// build the tiled region at the end.
			texturePackForAnimatedSprite = new TexturePackLoader(activity.getTextureManager(), path).loadFromAsset(activity.getAssets(), texturePackerXml);
			texturePackForAnimatedSprite.loadTexture();
			texturePackLibrary = texturePackForAnimatedSprite

								.getTexturePackTextureRegionLibrary(); 
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Frame i of the returned region is pack id frameIds[i], so the order of frameIds is the
		// animation order.
		TexturePackerTextureRegion[] frames = new TexturePackerTextureRegion[frameIds.length];
		// An empty frameIds skips the loop and yields a region with no frames.
		for(int i = 0; i < frames.length; i++) {
			frames[i] = texturePackLibrary
					.get(frameIds[i]);
		}
		// Every frame must come from this one pack, because the tiled region is bound to the
		// pack's single texture.
		TiledTextureRegion	 texture  = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), frames);
		return texture;

	}
	
	/**
	 * A general form of the scene pack loaders that returns the regions instead of storing them.
	 * regions[i] is pack id imgIds[i], so the result follows the order of imgIds, and a repeated
	 * id fills several slots with the same region.
	 */
	public TextureRegion[] loadResource(String texturePakerXml,
			int[] imgIds, String imgPath) {

		TexturePackTextureRegionLibrary texturePackLibrary = null;
		// Sized from imgIds before loading, so the result always has imgIds.length slots. An empty
		// imgIds returns an empty array even if the pack fails to load, because the loop never
		// touches the library.
		TextureRegion[] regions = new TextureRegion[imgIds.length];
		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), imgPath).loadFromAsset(
					activity.getAssets(), texturePakerXml);
			texturePack.loadTexture();

			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// If loading threw and imgIds is not empty, the library is null here and the first get
		// throws NullPointerException.
		for (int i = 0; i < regions.length; i++) {
			regions[i] = texturePackLibrary.get(imgIds[i]);
		}

		// The pack's texture stays registered with the texture manager after return; this method
		// does not unload it.
		return regions;
	}
	
	
	/**
	 * Creates one Music per name, in the same order. The try wraps the whole loop, so an
	 * IOException on one file stops the loop. For example, with three names where the second
	 * fails, the result is [first, null, null].
	 */
	public Music[] loadMusicResource(String[] musicFile)
	{
		// Sets the factory's static base path, so each name is read from under "mfx/". This also
		// applies to any later MusicFactory asset call elsewhere.
		MusicFactory.setAssetBasePath("mfx/");
		Music[] music=new Music[musicFile.length];
		
		try {
			// Names are resolved against the base path set above. For example, "click.ogg" would
			// load "mfx/click.ogg".
			for (int i = 0; i < music.length; i++) {
				music[i]=MusicFactory.createMusicFromAsset(
						activity.getMusicManager(), activity, musicFile[i]);
			
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Always the same length as musicFile, with null in each slot that was not reached.
		return music;
	}
	
	/**
	 * Loads one whole image into a new atlas of the given size, at (0, 0), and returns it as a
	 * single untiled region. width and height need to be at least the image size.
	 */
	public TextureRegion getSimpleRegion(int width,int height,String fileName)
	{
		// Each call creates a separate atlas, so repeated calls for the same file produce separate
		// textures.
		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);
		// Uses the activity as the context for reading the asset, while the atlas itself was
		// registered with the engine's texture manager.
		TextureRegion commonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonAtlas, activity, fileName, 0, 0);	
		return commonTextureRegion;
	}
	
	
	/**
	 * Turns a percentage into a length on screen. "w" uses the screen width, and any other string,
	 * including "h", uses the screen height. For example, size 25 with screenWidth 800 gives (25 /
	 * 100) × 800 = 200.
	 */
	public float getSize( String dimension, float size) {
		float x = 0;
		// equals is called on dimension, so a null dimension throws NullPointerException.
		if (dimension.equals("w")) {
			x = (size / 100) * ResourcesManager.getInstance().activity.screenWidth;
		}
		else {
			// size is a float, so size / 100 keeps fractions; 12.5 with screenHeight 1280 gives
			// 160.
			x = (size / 100) * ResourcesManager.getInstance().activity.screenHeight;
		}
	return x;
	
	}
	
	/**
	 * Returns the camera stored by prepareManager or by the last setCamera call.
	 */
	public Camera getCamera() {
		return camera;
	}

	/**
	 * Called by prepareManager; a later call replaces the camera for every reader of the single
	 * instance.
	 */
	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	/**
	 * Returns the buffer manager stored by prepareManager or by the last setVbom call.
	 */
	public VertexBufferObjectManager getVbom() {
		return vbom;
	}

	/**
	 * Called by prepareManager; a later call replaces the manager that getVbom returns to
	 * everyone.
	 */
	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}
	
}
