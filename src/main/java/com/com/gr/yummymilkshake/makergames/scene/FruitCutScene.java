/*
 * Runs the fruit-cutting step of a milkshake game. It slides one background out and another in,
 * then 2 s later builds the cutting board, the single fruit chosen earlier (read from
 * ResourcesManager.difference), four hidden cut animations, the knife and a hidden next button.
 * Each tappable sprite is tagged with a name and reports taps back to identifyClickButton, which
 * uses that name to pick a branch. Tapping the fruit drops it onto the board and sets its flag.
 * Tapping the knife while that flag is set plays the cut frames and a looping chop sound, and a
 * timer then hides the knife and reveals the next button. Tapping the next button hands over to
 * the SceneManager's mixing scene.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.fruit_cutting;
import com.com.gr.yummymilkshake.makergames.tpfile.select_fruit;
import com.com.gr.yummymilkshake.makergames.tpfile.shared_resources;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.interfaces.SpriteClickHandler;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * The scene registers itself as the click handler of every sprite it tags, so all taps on the
 * fruit, the knife and the next button end up in identifyClickButton.
 */
public class FruitCutScene extends Scene implements SpriteClickHandler {

	/**
	 * The three tappable sprites and the four fruit sprites are created by the builder methods
	 * below, and only the fruit matching difference is ever assigned. The two backgrounds are
	 * attached but never touched after their slide.
	 */
	private GameSprite cuttingStand, knifeSprite, selectStrawberry,
			selectOrange, selectBanana, selectLemon, bgSprite1, moveToNext;
	private GameSprite bgSprite2;
	private Game activity;
	/**
	 * Set only by straberryCut1, to "straberryCut1", and exposed through the getter and setter.
	 * Nothing in this class reads it back.
	 */
	private String detectFun;
	/**
	 * Each fruit flag is set when that fruit is tapped and cleared when its cut finishes. The
	 * knife reacts only while one is set.
	 */
	private boolean orangeFlag = false, bananaFlag = false, strawberryFlag, lemonFlag;
	/**
	 * Comes from the Game instance. This class uses slot 5 for a fruit tap, slot 2 for the looping
	 * chop sound during a cut and slot 1 for the next button.
	 */
	private Music[] clickMusic;
	/**
	 * Each is attached hidden at the same spot on the board, and only the one for the tapped fruit
	 * is made visible and animated when the knife is tapped.
	 */
	private GameAnimatedSprite strabberyCut1, lemonCut, bnanaCut, orangeCut;

	/**
	 * Must run before any tap arrives, since identifyClickButton dereferences the sprites built
	 * here.
	 */
	public void createScene() {
		activity = Game.getGameInstance();
		clickMusic = activity.getMusic();
		cuttingSceneBg();
		// The delay of 2 s outlasts the 1.5 s background slide, so the board, fruit and knife
		// appear only after the new background has settled. The build order sets draw order: the
		// cut sprites go over the board, the knife goes over them and the next button is last.
		registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				cuttingStand();
				showSelectedFruit();
				straberryCut1();
				lemonCut();
				orangeCuts();
				bnanaCut();
				knif();
				moveToScene();
			}
		}));
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	/**
	 * Converts x and width with getSize("w", ...) and y and height with getSize("h", ...), so
	 * callers pass layout numbers rather than screen pixels. The sprite is returned unattached,
	 * and the caller decides whether to attach it or also make it tappable.
	 */
	private GameSprite getSimpleSprite(float xPos, float yPos, float width,
			float height, TextureRegion commonSimpleRegion) {
		GameSprite commonSprite = new GameSprite(ResourcesManager
				.getInstance().getSize("w", xPos), ResourcesManager
				.getInstance().getSize("h", yPos), ResourcesManager
				.getInstance().getSize("w", width), ResourcesManager
				.getInstance().getSize("h", height), commonSimpleRegion,
				ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}

	/**
	 * Same conversion as getSimpleSprite, but it builds a tiled sprite so the cut sprites can step
	 * through frames with animate.
	 */
	public GameAnimatedSprite getAnimatedSprite(float xPos, float yPos,
			float width, float height, TiledTextureRegion imageRegion) {
		GameAnimatedSprite animatedSprite = new GameAnimatedSprite(
				ResourcesManager.getInstance().getSize("w", xPos),
				ResourcesManager.getInstance().getSize("h", yPos),
				ResourcesManager.getInstance().getSize("w", width),
				ResourcesManager.getInstance().getSize("h", height),
				imageRegion, ResourcesManager.getInstance().getVbom());
		return animatedSprite;
	}

	/**
	 * The tag given here is the exact string identifyClickButton compares against, so a new sprite
	 * needs a matching branch there. Registering the touch area is what lets taps reach the
	 * sprite, and the sprite stays tappable even while it is invisible or still.
	 */
	private void performActionsOnSprite(final GameSprite sprite,
			final String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	/**
	 * fromY and toY are read only by the last branch, and every caller here passes a named sprite
	 * with 0, 0. The four fruits pulse in scale from 1.0 to 0.678 and back, 1.4 s
	 * a cycle. The knife pulses faster, 1.0 s a cycle.
	 */
	private void animateMenuOption(final GameSprite sprite,
			final String objectName, final float fromY, final float toY) {

		if (objectName.equals("selectStrawberry")) {
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.7f, 1.0f,
							0.678f), new ScaleModifier(0.7f, 0.678f, 1.0f))));
		} else if (objectName.equals("knifeSprite")) {

			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.0f,
							0.678f), new ScaleModifier(0.5f, 0.678f, 1.0f))));

		} else if (objectName.equals("selectLemon")) {

			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.7f, 1.0f,
							0.678f), new ScaleModifier(0.7f, 0.678f, 1.0f))));

		} else if (objectName.equals("selectOrange")) {
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.7f, 1.0f,
							0.678f), new ScaleModifier(0.7f, 0.678f, 1.0f))));

		} else if (objectName.equals("selectBanana")) {
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.7f, 1.0f,
							0.678f), new ScaleModifier(0.7f, 0.678f, 1.0f))));

		} else {
			// Moves the sprite down to toY and back to fromY, 0.5 s each way, repeating. With the
			// 0, 0 that callers pass, this would leave a sprite resting at y 0.
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new MoveYModifier(.5f, fromY,
							toY), new MoveYModifier(.5f, toY, fromY))));
		}
	}

	/**
	 * Branches are tried top to bottom. A knife tap matches only a branch whose fruit flag is set,
	 * so tapping the knife before a fruit falls through every test and does nothing.
	 */
	@Override
	public void identifyClickButton(final String buttonName) {

		if (buttonName.equals("selectStrawberry")) {
			// seekTo(0) before play restarts the tap sound from the beginning even if it was still
			// playing.
			clickMusic[5].seekTo(0);
			clickMusic[5].play();
			// Fixing the scale at 0.678 before clearing the pulse leaves the fruit at the pulse's
			// small size, whatever point of the 1.4 s cycle the tap landed on.
			selectStrawberry.setScale(0.678f);
			selectStrawberry.clearEntityModifiers();
			// Removing the touch area keeps a second tap from restarting the drop and the knife
			// timer.
			unregisterTouchArea(selectStrawberry);
			// X and Y moves run in parallel for 0.5 s with a bounce ease. Y goes from 18 to 43 in
			// height units, which starts at the fruit's build position of 18.456 and ends on the
			// board.
			selectStrawberry
					.registerEntityModifier(new ParallelEntityModifier(
							new MoveXModifier(
									0.5f,
									ResourcesManager.getInstance().getSize("w",
											10),
									ResourcesManager.getInstance().getSize("h",
											22), EaseBounceOut.getInstance()),
							new MoveYModifier(0.5f, ResourcesManager
									.getInstance().getSize("h", 18),
									ResourcesManager.getInstance()
											.getSize("h", 43),
									new IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

											// The knife starts pulsing 0.5 s after the fruit
											// lands, so about 1.0 s after the tap: 0.5 s drop plus
											// 0.5 s wait.
											registerUpdateHandler(new TimerHandler(
													0.5f,
													new ITimerCallback() {
														@Override
														public void onTimePassed(
																final TimerHandler pTimerHandler) {
															// Unregistering inside the callback makes this timer
															// fire just once.
															unregisterUpdateHandler(pTimerHandler);
															animateMenuOption(
																	knifeSprite,
																	"knifeSprite",
																	0, 0);
														}
													}));

										}
									}, EaseBounceOut.getInstance())));

			// The flag is set at tap time, not when the drop ends. The knife's touch area is live
			// from creation, so the knife can be cut with during that 1.0 s before it starts
			// pulsing.
			strawberryFlag = true;
		}

		else if (buttonName.equals("knifeSprite") && strawberryFlag) {
			/*
			 * Animation of strabberry cutting
			 */

			knifeSprite.setScale(0.678f);
			// Stops the pulse and unregisters the knife, so a second knife tap cannot start
			// another cut while this one runs.
			knifeSprite.clearEntityModifiers();
			unregisterTouchArea(knifeSprite);
			selectStrawberry.setVisible(false);
			// Shows frames 0, 1 and 2 for 1000, 1500 and 2000 ms, which is 4.5 s of cut frames in
			// place of the whole fruit.
			strabberyCut1.setVisible(true);
			strabberyCut1.animate(new long[] { 1000, 1500, 2000 },
					new int[] { 0, 1, 2 }, 0);
			clickMusic[2].seekTo(0);
			clickMusic[2].play();
			clickMusic[2].setVolume(100f);
			// The chop sound loops until the end timer turns looping off, and then the current
			// pass plays out.
			clickMusic[2].setLooping(true);
			// Three modifiers run at once: a 1.5 s bounce across to x 40, a Y move from 27 to 45,
			// and an endless chop made of two 0.2 s strokes between heights 42, 49 and 53.
			knifeSprite
					.registerEntityModifier(new ParallelEntityModifier(
							new MoveXModifier(
									1.5f,
									ResourcesManager.getInstance().getSize("w",
											40),
									ResourcesManager.getInstance().getSize("h",
											20), EaseBounceOut.getInstance()),
							new MoveYModifier(1.5f, ResourcesManager
									.getInstance().getSize("h", 27),
									ResourcesManager.getInstance()
											.getSize("h", 45)),
							new LoopEntityModifier(new SequenceEntityModifier(
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 49),
											ResourcesManager.getInstance()
													.getSize("h", 42)),
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 53),
											ResourcesManager.getInstance()
													.getSize("h", 49),
											new IEntityModifierListener() {

												@Override
												public void onModifierStarted(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

													// The listener sits on the second stroke, so this
													// timer is registered when a 0.4 s chop cycle
													// completes. With the 3.0 s delay, the first timer
													// fires about 3.4 s after the knife tap, before the
													// 4.5 s of cut frames have finished.
													registerUpdateHandler(new TimerHandler(
															3.0f,
															new ITimerCallback() {
																@Override
																public void onTimePassed(
																		final TimerHandler pTimerHandler) {
																	unregisterUpdateHandler(pTimerHandler);
																	clickMusic[2]
																			.setLooping(false);
																	// Clearing the flag, together with the knife's
																	// removed touch area and hidden state, ends the
																	// cutting step, and the only tappable target left to
																	// move on is the next button.
																	strawberryFlag = false;
																	knifeSprite
																			.setVisible(false);
																	moveToNext
																			.setVisible(true);
																}
															}));

												}
											})))));

		}

		else if (buttonName.equals("selectOrange")) {
			// The same sequence as the strawberry tap: sound, fix the scale, stop the pulse, lock
			// out repeat taps, then drop the fruit onto the board with a 0.5 s bounce.
			clickMusic[5].seekTo(0);
			clickMusic[5].play();
			selectOrange.setScale(0.678f);
			selectOrange.clearEntityModifiers();
			unregisterTouchArea(selectOrange);
			selectOrange.registerEntityModifier(new ParallelEntityModifier(
					new MoveXModifier(0.5f, ResourcesManager.getInstance()
							.getSize("w", 10), ResourcesManager.getInstance()
							.getSize("h", 22), EaseBounceOut.getInstance()),
					new MoveYModifier(0.5f, ResourcesManager.getInstance()
							.getSize("h", 18), ResourcesManager.getInstance()
							.getSize("h", 43), new IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {

							registerUpdateHandler(new TimerHandler(0.5f,
									new ITimerCallback() {
										@Override
										public void onTimePassed(
												final TimerHandler pTimerHandler) {

											animateMenuOption(knifeSprite,
													"knifeSprite", 0, 0);
										}
									}));

						}
					}, EaseBounceOut.getInstance())));

			// As with strawberry, this arms the knife branch below from the moment of the tap.
			orangeFlag = true;
		}

		else if (buttonName.equals("knifeSprite") && orangeFlag) {
			/*
			 * Animation of Orange Cutting
			 */
			knifeSprite.setScale(0.678f);
			// This cut matches the strawberry cut except for the knife's shorter 0.5 s slide, its
			// Y target of 42 and a 4 s end delay.
			knifeSprite.clearEntityModifiers();
			unregisterTouchArea(knifeSprite);
			selectOrange.setVisible(false);
			orangeCut.setVisible(true);
			orangeCut.animate(new long[] { 1000, 1500, 2000 }, new int[] { 0,
					1, 2 }, 0);
			clickMusic[2].seekTo(0);
			clickMusic[2].play();
			clickMusic[2].setVolume(100f);
			clickMusic[2].setLooping(true);
			knifeSprite
					.registerEntityModifier(new ParallelEntityModifier(
							new MoveXModifier(
									0.5f,
									ResourcesManager.getInstance().getSize("w",
											40),
									ResourcesManager.getInstance().getSize("h",
											20), EaseBounceOut.getInstance()),
							new MoveYModifier(0.5f, ResourcesManager
									.getInstance().getSize("h", 27),
									ResourcesManager.getInstance()
											.getSize("h", 42)),
							new LoopEntityModifier(new SequenceEntityModifier(
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 49),
											ResourcesManager.getInstance()
													.getSize("h", 42)),
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 53),
											ResourcesManager.getInstance()
													.getSize("h", 49),
											new IEntityModifierListener() {

												@Override
												public void onModifierStarted(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

													// With the 4 s delay after the first 0.4 s chop
													// cycle, the knife hides and the next button appears
													// about 4.4 s after the knife tap, just before the
													// 4.5 s of orange frames end.
													registerUpdateHandler(new TimerHandler(
															4f,
															new ITimerCallback() {
																@Override
																public void onTimePassed(
																		final TimerHandler pTimerHandler) {
																	unregisterUpdateHandler(pTimerHandler);
																	clickMusic[2]
																			.setLooping(false);
																	orangeFlag = false;
																	knifeSprite
																			.setVisible(false);
																	moveToNext
																			.setVisible(true);
																}
															}));

												}
											})))));

		} else if (buttonName.equals("selectLemon")) {
			// This branch fixes the scale and stops the pulse before playing the tap sound. Both
			// happen in the same call, so the order makes no visible difference.
			selectLemon.setScale(0.678f);
			selectLemon.clearEntityModifiers();
			unregisterTouchArea(selectLemon);
			clickMusic[5].seekTo(0);
			clickMusic[5].play();
			selectLemon.registerEntityModifier(new ParallelEntityModifier(
					new MoveXModifier(0.5f, ResourcesManager.getInstance()
							.getSize("w", 10), ResourcesManager.getInstance()
							.getSize("h", 22), EaseBounceOut.getInstance()),
					new MoveYModifier(0.5f, ResourcesManager.getInstance()
							.getSize("h", 18), ResourcesManager.getInstance()
							.getSize("h", 43), new IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {

							registerUpdateHandler(new TimerHandler(0.5f,
									new ITimerCallback() {
										@Override
										public void onTimePassed(
												final TimerHandler pTimerHandler) {
											animateMenuOption(knifeSprite,
													"knifeSprite", 0, 0);
										}
									}));

						}
					}, EaseBounceOut.getInstance())));
			// Arms the lemon knife branch straight away, as the other fruit taps do.
			lemonFlag = true;
		}

		else if (buttonName.equals("knifeSprite") && lemonFlag) {
			/*
			 * Animation of Lemon Cutting
			 */
			knifeSprite.setScale(0.678f);
			knifeSprite.clearEntityModifiers();
			unregisterTouchArea(knifeSprite);
			// This is the same knife sequence as for orange, with the same 4 s delay, so the step
			// ends about 4.4 s after the knife tap.
			selectLemon.setVisible(false);
			lemonCut.setVisible(true);
			lemonCut.animate(new long[] { 1000, 1500, 2000 }, new int[] { 0, 1,
					2 }, 0);
			clickMusic[2].seekTo(0);
			clickMusic[2].play();
			clickMusic[2].setVolume(100f);
			clickMusic[2].setLooping(true);
			knifeSprite
					.registerEntityModifier(new ParallelEntityModifier(
							new MoveXModifier(
									0.5f,
									ResourcesManager.getInstance().getSize("w",
											40),
									ResourcesManager.getInstance().getSize("h",
											20), EaseBounceOut.getInstance()),
							new MoveYModifier(0.5f, ResourcesManager
									.getInstance().getSize("h", 27),
									ResourcesManager.getInstance()
											.getSize("h", 42)),
							new LoopEntityModifier(new SequenceEntityModifier(
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 49),
											ResourcesManager.getInstance()
													.getSize("h", 42)),
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 53),
											ResourcesManager.getInstance()
													.getSize("h", 49),
											new IEntityModifierListener() {

												@Override
												public void onModifierStarted(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

													registerUpdateHandler(new TimerHandler(
															4f,
															new ITimerCallback() {
																@Override
																public void onTimePassed(
																		final TimerHandler pTimerHandler) {
																	unregisterUpdateHandler(pTimerHandler);
																	clickMusic[2]
																			.setLooping(false);
																	lemonFlag = false;
																	knifeSprite
																			.setVisible(false);
																	moveToNext
																			.setVisible(true);
																}
															}));

												}
											})))));

		}

		else if (buttonName.equals("selectBanana")) {
			// The banana branch follows the lemon ordering, setting the scale and lock-out first
			// and then playing sound slot 5.
			selectBanana.setScale(0.678f);
			selectBanana.clearEntityModifiers();
			unregisterTouchArea(selectBanana);
			clickMusic[5].seekTo(0);
			clickMusic[5].play();
			selectBanana.registerEntityModifier(new ParallelEntityModifier(
					new MoveXModifier(0.5f, ResourcesManager.getInstance()
							.getSize("w", 10), ResourcesManager.getInstance()
							.getSize("h", 22), EaseBounceOut.getInstance()),
					new MoveYModifier(0.5f, ResourcesManager.getInstance()
							.getSize("h", 18), ResourcesManager.getInstance()
							.getSize("h", 43), new IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {

						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							registerUpdateHandler(new TimerHandler(0.5f,
									new ITimerCallback() {
										@Override
										public void onTimePassed(
												final TimerHandler pTimerHandler) {
											animateMenuOption(knifeSprite,
													"knifeSprite", 0, 0);
										}
									}));
						}
					}, EaseBounceOut.getInstance())));
			// Arms the banana knife branch from the moment of the tap.
			bananaFlag = true;
		}

		else if (buttonName.equals("knifeSprite") && bananaFlag) {
			/*
			 * Animation of Banana Cutting
			 */
			knifeSprite.setScale(0.678f);
			knifeSprite.clearEntityModifiers();
			unregisterTouchArea(knifeSprite);
			// This is the same cut as orange and lemon, but its end timer uses 4.5 s.
			selectBanana.setVisible(false);
			bnanaCut.setVisible(true);
			bnanaCut.animate(new long[] { 1000, 1500, 2000 }, new int[] { 0, 1,
					2 }, 0);
			clickMusic[2].seekTo(0);
			clickMusic[2].play();
			clickMusic[2].setVolume(100f);
			clickMusic[2].setLooping(true);
			knifeSprite
					.registerEntityModifier(new ParallelEntityModifier(
							new MoveXModifier(
									0.5f,
									ResourcesManager.getInstance().getSize("w",
											40),
									ResourcesManager.getInstance().getSize("h",
											20), EaseBounceOut.getInstance()),
							new MoveYModifier(0.5f, ResourcesManager
									.getInstance().getSize("h", 27),
									ResourcesManager.getInstance()
											.getSize("h", 42)),
							new LoopEntityModifier(new SequenceEntityModifier(
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 49),
											ResourcesManager.getInstance()
													.getSize("h", 42)),
									new MoveYModifier(.2f, ResourcesManager
											.getInstance().getSize("h", 53),
											ResourcesManager.getInstance()
													.getSize("h", 49),
											new IEntityModifierListener() {

												@Override
												public void onModifierStarted(
														IModifier<IEntity> pModifier,
														IEntity pItem) {
												}

												@Override
												public void onModifierFinished(
														IModifier<IEntity> pModifier,
														IEntity pItem) {

													// With 4.5 s after the first 0.4 s chop cycle, the
													// next button appears about 4.9 s after the knife
													// tap, once all 4.5 s of banana frames have played.
													registerUpdateHandler(new TimerHandler(
															4.5f,
															new ITimerCallback() {
																@Override
																public void onTimePassed(
																		final TimerHandler pTimerHandler) {
																	unregisterUpdateHandler(pTimerHandler);
																	clickMusic[2]
																			.setLooping(false);
																	bananaFlag = false;
																	knifeSprite
																			.setVisible(false);
																	moveToNext
																			.setVisible(true);
																}
															}));

												}
											})))));

		} else if (buttonName.equals("moveToNext")) {
			// Plays the click from the start, then clears this scene before asking the
			// SceneManager to show the mixing scene.
			clickMusic[1].seekTo(0);
			clickMusic[1].play();
			getSceneManager().clearCurrentScene(this);
			getSceneManager().showFruitMixingScene();
		}

	}

	/**
	 * Required by SpriteClickHandler, and this scene does nothing on it.
	 */
	@Override
	public void stopDesireFunction() {
	}

	/**
	 * Builds exactly one fruit sprite for values 1 to 4. Any other value builds none, which leaves
	 * every fruit field null and every fruit flag false.
	 */
	private void showSelectedFruit() {

		// 1 strawberry, 2 lemon, 3 orange, 4 banana
		int difference = ResourcesManager.getInstance().difference;
		// The value is read once, when the delayed build runs, so later changes to difference do
		// not affect this scene.
		if (difference == 1) {
			selectedStraberry();

		} else if (difference == 2) {
			selectedLemon();

		} else if (difference == 3) {
			selectedOrange();

		} else if (difference == 4) {
			selectedBanana();

		}
	}

	public String getDetectFun() {
		return detectFun;
	}

	public void setDetectFun(String detectFun) {
		this.detectFun = detectFun;
	}

	/**
	 * All four fruit builders use the same spot, (10, 18.456) with size 23 by 20, which is where
	 * the tap drop begins. Unlike the others, the strawberry gets no preset scale before its pulse
	 * starts from 1.0.
	 */
	private void selectedStraberry() {
		selectStrawberry = getSimpleSprite(10f, 18.456f, 23f, 20f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.STRAWBERRY_ID]);
		performActionsOnSprite(selectStrawberry, "selectStrawberry");
		animateMenuOption(selectStrawberry, "selectStrawberry", 0, 0);
	}

	private void selectedLemon() {
		selectLemon = getSimpleSprite(10f, 18.456f, 23f, 20f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.LEMON_ID]);
		selectLemon.setScale(0.678f);
		// Tagging and registering come before the pulse, so the sprite is already tappable from
		// the first frame it is shown.
		performActionsOnSprite(selectLemon, "selectLemon");
		animateMenuOption(selectLemon, "selectLemon", 0, 0);
	}

	private void selectedOrange() {
		selectOrange = getSimpleSprite(10f, 18.456f, 23f, 20f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.ORANGE_ID]);
		selectOrange.setScale(0.678f);
		performActionsOnSprite(selectOrange, "selectOrange");
		animateMenuOption(selectOrange, "selectOrange", 0, 0);
	}

	private void selectedBanana() {
		selectBanana = getSimpleSprite(10f, 18.456f, 23f, 20f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.BANANA_ID]);
		selectBanana.setScale(0.678f);
		performActionsOnSprite(selectBanana, "selectBanana");
		animateMenuOption(selectBanana, "selectBanana", 0, 0);
	}

	/**
	 * Required by SpriteClickHandler. Drag events are ignored in this scene.
	 */
	@Override
	public void moveParticularSprite(final String objectName,
			final TouchEvent event) {
	}

	/**
	 * Over 1.5 s the old background moves from x 1 to x -100, off the left edge, while the new one
	 * moves from x 99 to x 0, in from the right.
	 */
	private void cuttingSceneBg() {
		bgSprite1 = getSimpleSprite(0, 0, 100f, 100f,
				ResourcesManager.getInstance().selectFruitRegion[select_fruit.BG_ID]);
		attachChild(bgSprite1);
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 1),
				ResourcesManager.getInstance().getSize("w", -100),
				ResourcesManager.getInstance().getSize("h", 0),
				ResourcesManager.getInstance().getSize("h", 0)));
		bgSprite2 = getSimpleSprite(0, 0, 100f, 100f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.BG_ID]);
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 99),
				ResourcesManager.getInstance().getSize("w", 0),
				ResourcesManager.getInstance().getSize("h", 0),
				ResourcesManager.getInstance().getSize("h", 0)));
		// The new background is attached one short timer later than the old one, so it lands after
		// it in the child list and draws over it while the two cross.
		registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				attachChild(bgSprite2);
			}
		}));
	}

	/**
	 * The knife is placed at (40, 27), the same height where its cut move starts. It is tappable
	 * at once but stays still until a fruit has landed and the pulse begins.
	 */
	private void knif() {
		knifeSprite = getSimpleSprite(40, 27, 45f, 7f,
				ResourcesManager.getInstance().fruitCuttingRegion[fruit_cutting.KNIFE_03_ID]);
		performActionsOnSprite(knifeSprite, "knifeSprite");
	}

	/**
	 * The board is attached without a touch area, so taps on it never reach identifyClickButton.
	 * The scale of 0.8978 shrinks it slightly from its 85 by 12.7654 layout size.
	 */
	private void cuttingStand() {
		cuttingStand = getSimpleSprite(10f, 53.5567f,
				85f, 12.7654f, ResourcesManager.getInstance().fruitCuttingRegion[fruit_cutting.CUTTING_ID]);
		cuttingStand.setScale(0.8978f);
		attachChild(cuttingStand);
	}

	/**
	 * All four cut sprites share the spot (36.57, 48) with size 23 by 13 on the board, and each
	 * starts hidden until its knife branch shows it.
	 */
	private void straberryCut1() {

		setDetectFun("straberryCut1");
		strabberyCut1 = getAnimatedSprite(36.57f, 48.0f, 23.0f, 13.0f,
				ResourcesManager.getInstance().strwaberryCutRegion);
		attachChild(strabberyCut1);
		strabberyCut1.setVisible(false);

	}

	private void orangeCuts() {
		orangeCut = getAnimatedSprite(36.57f, 48.0f, 23.0f, 13.0f,
				ResourcesManager.getInstance().OrangeCutRegion);
		attachChild(orangeCut);
		orangeCut.setVisible(false);
	}

	private void lemonCut() {
		lemonCut = getAnimatedSprite(36.57f, 48.0f, 23.0f, 13.0f,
				ResourcesManager.getInstance().LemonCutRegion);
		attachChild(lemonCut);
		lemonCut.setVisible(false);
	}

	private void bnanaCut() {
		bnanaCut = getAnimatedSprite(36.57f, 48.0f, 23.0f, 13.0f,
				ResourcesManager.getInstance().BananaCutRegion);
		attachChild(bnanaCut);
		bnanaCut.setVisible(false);
	}

	/**
	 * Built last so it draws over everything else, and hidden until a cut's end timer makes it
	 * visible.
	 */
	private void moveToScene() {
		moveToNext = getSimpleSprite(70, 78f, 25f, 10f,
				ResourcesManager.getInstance().sharedBgRegion[shared_resources.BTN_NEXT_ID]);
		performActionsOnSprite(moveToNext, "moveToNext");
		moveToNext.setVisible(false);
	}

}
