/*
 * Checks ResourcesManager's loaders after a launch. Regions come back in the order of the ids
 * asked, repeats included, and missing packs and sounds fail in set ways. getSize scales a
 * percentage by screen width or height. Every region and strip the scenes read is loaded with its
 * expected tile count. The ids helper reads the TexturePacker id back from each region so orders
 * can be compared as int arrays.
 */
package com.gr.yummymilkshake.makergames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;

import org.andengine.audio.music.Music;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesManagerTest {
	private final ResourcesManager resources = ResourcesManager.getInstance();

	@Test
	public void loadersGiveRegionsInTheOrderOfTheIdsAsked() {
		RunGame.launch();
		// Asking for ids 3, 1, 3 returns regions with those ids in that order, the duplicate
		// included; the shared background loader returns ids 0 and 1.
		assertArrayEquals(new int[] { 3, 1, 3 }, ids(resources.loadResource("main_menu.xml", new int[] { 3, 1, 3 }, "gfx/menu_screen/")));
		assertArrayEquals(new int[] { 0, 1 }, ids(resources.getSharedBgScreenResource("shared_juice_bg.xml", "gfx/shared_juicer/")));

		// An animated region built from ids 9, 0, 9 has one tile per id asked, in the same order.
		final TiledTextureRegion animated = resources.getAnimatedRegion("btn_ctrl.xml", new int[] { 9, 0, 9 }, "gfx/decorating_screen/btn_ctrl/");
		assertEquals(3, animated.getTileCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 1 ? 0 : 9, ((TexturePackerTextureRegion) animated.getTextureRegion(i)).getID());
		}

		// A simple region takes its size from the arguments, here 429 by 133.
		final TextureRegion simple = resources.getSimpleRegion(429, 133, "gfx/fruit_cutting/bnanaCut.png");
		assertEquals(429, simple.getWidth(), 0);
		assertEquals(133, simple.getHeight(), 0);
	}

	@Test
	public void aMissingPackGivesAnEmptyArrayOnlyWhenNoIdIsAsked() {
		RunGame.launch();
		// A missing pack with no ids asked gives an empty array; asking for any id throws
		// NullPointerException.
		assertEquals(0, resources.loadResource("missing.xml", new int[0], "gfx/").length);
		try {
			resources.loadResource("missing.xml", new int[] { 0 }, "gfx/");
			fail("a missing pack has no regions to give");
		} catch (final NullPointerException expected) {
		}
	}

	@Test
	public void aMissingSoundLeavesItAndTheRestNull() {
		RunGame.launch();
		// click.mp3 loads, missing.ogg stays null, and so does cream.ogg after it.
		final Music[] music = resources.loadMusicResource(new String[] { "click.mp3", "missing.ogg", "cream.ogg" });
		assertNotNull(music[0]);
		assertNull(music[1]);
		assertNull(music[2]);
	}

	@Test
	public void getSizeMeasuresWAgainstTheWidthAndAnythingElseAgainstTheHeight() {
		final Game game = RunGame.launch();
		// "w" takes the percentage of the screen width and any other key the height. For example,
		// 25 gives a quarter of the width or height, and "x" with 10 gives a tenth of the height.
		assertEquals(game.screenWidth / 4f, resources.getSize("w", 25), 0.001f);
		assertEquals(game.screenHeight / 4f, resources.getSize("h", 25), 0.001f);
		assertEquals(game.screenHeight / 10f, resources.getSize("x", 10), 0.001f);
	}

	@Test
	public void everyRegionAndStripTheScenesReadIsLoaded() {
		RunGame.launch();
		// A short wait of game time before any region is read.
		RunGame.waitSeconds(0.2);
		final TextureRegion[][] packs = { resources.splashRegion, resources.menuRegion, resources.sharedBgRegion, resources.sharedJuicerBgRegion,
				resources.selectFruitRegion, resources.fruitCuttingRegion, resources.fruitMixingRegion, resources.juicerMachineRegion,
				resources.juicePouringRegion, resources.decoButton, resources.decoGlases, resources.dialogRegion, resources.ratingDialogs };
		// For each pack, the number of leading entries that must be non-null; for example,
		// fruitMixingRegion needs its first 16.
		final int[] regionsRead = { 1, 4, 6, 2, 3, 2, 16, 3, 5, 10, 4, 3, 4 };
		for (int pack = 0; pack < packs.length; pack++) {
			for (int i = 0; i < regionsRead[pack]; i++) {
				assertNotNull("pack " + pack + " region " + i, packs[pack][i]);
			}
		}
		final TiledTextureRegion[] strips = { resources.strwaberryCutRegion, resources.LemonCutRegion, resources.OrangeCutRegion, resources.BananaCutRegion,
				resources.strawberryPlateRegion, resources.lemonPlateRegion, resources.orangePlateRegion, resources.bnanaPlateRegion, resources.milkPourAnim,
				resources.bananaPourRegion, resources.strawberryPourRegion, resources.orangePourRegion, resources.lemPourRegion, resources.milkRegion,
				resources.creamRegion, resources.sugarRegion, resources.bananaGlassRegion, resources.orangeGlassRegion, resources.lemonGlassRegion,
				resources.strawberryGlassRegion, resources.bananaJugRegion, resources.orangeJugRegion, resources.lemonJugRegion,
				resources.strawberryJugRegion, resources.decoFace, resources.decoToping, resources.decoWallpaper, resources.starw, resources.drinkStrawberry,
				resources.drinkLemon, resources.drinkOrange, resources.drinkBanana, resources.progressLoading, resources.umbrella };
		// Expected tile counts, index by index with strips: 3 for the cut, plate and pour strips,
		// 4 from milkRegion to starw, 10 for each drink strip, 8 for progressLoading and 6 for
		// umbrella.
		final int[] tiles = { 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 10, 10, 10, 10, 8, 6 };
		for (int i = 0; i < strips.length; i++) {
			assertEquals("strip " + i, tiles[i], strips[i].getTileCount());
		}
	}

	/**
	 * The cast expects every region to be a TexturePackerTextureRegion.
	 */
	private static int[] ids(final TextureRegion[] regions) {
		final int[] ids = new int[regions.length];
		for (int i = 0; i < regions.length; i++) {
			ids[i] = ((TexturePackerTextureRegion) regions[i]).getID();
		}
		return ids;
	}
}
