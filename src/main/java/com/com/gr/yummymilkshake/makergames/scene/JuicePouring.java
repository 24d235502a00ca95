/*
 * Runs the juice-pouring step of the game as an AndEngine scene: a background slides in, and two
 * seconds later the jug for the chosen fruit, an empty glass and a hidden next button appear.
 * Tapping the jug swaps it for an animated jug that slides into place, and 1.5 seconds after the
 * tap a filling glass appears over the empty one with a sound. A 6.3-second timer then hides the
 * pouring jug and reveals the next button, which clears this scene and opens the decorating scene.
 * Tags set in performActionsOnSprite are the names identifyClickButton compares, and
 * ResourcesManager supplies the chosen fruit, the texture regions and the size conversion.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.juice_pouring;
import com.com.gr.yummymilkshake.makergames.tpfile.shared_juice_bg;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.interfaces.AnimatedSpriteClickHandler;
import com.gr.yummymilkshake.makergames.interfaces.SpriteClickHandler;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Acts as its own click handler, so every tagged sprite reports taps back to identifyClickButton.
 */
public class JuicePouring extends Scene implements SpriteClickHandler, AnimatedSpriteClickHandler {

	/**
	 * Sound effects from the game activity, used by index: 3 when a jug is tapped, 4 when a glass
	 * starts filling and 1 for the next button.
	 */
	private Music[] clickMusic;
	private Game activity;

	private GameSprite bgSprite1;
	private GameSprite bgSprite2;
	private GameSprite strawberryJag;
	/**
	 * The animated jug fields stay null until their jug is tapped; the tap branch builds them
	 * before scheduling the timer that hides them.
	 */
	private GameAnimatedSprite strawberryJagAnim;
	private GameSprite lemonJag;
	private GameAnimatedSprite lemonJugAnim;
	private GameSprite orangeJag;
	private GameAnimatedSprite orangeJugAnim;
	private GameSprite bananaJag;
	private GameAnimatedSprite bnanaJugAnim;
	private GameSprite juiceEmptyGalss;
	/**
	 * The glass fields are built on tap but attached only 1.5 seconds later.
	 */
	private GameAnimatedSprite strawberryGlass;
	private GameAnimatedSprite lemonGalss;
	private GameAnimatedSprite orangeGalss;
	private GameAnimatedSprite bnanaGlass;
	/**
	 * Exists from the two-second mark but stays hidden and untouchable until a jug's pour timer
	 * enables it.
	 */
	private GameSprite moveToNext;

	public void createScene() {
		this.setCullingEnabled(true);
		this.activity = Game.getGameInstance();
		this.clickMusic = activity.getMusic();
		// The background is attached first, so everything attached afterwards is drawn above it.
		juicePourBg();

		// Waiting two seconds lets the 1.5-second background slide finish before the jug, glass
		// and button appear.
		this.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Removing the handler as soon as it fires keeps the setup from running more than
				// once.
				JuicePouring.this.unregisterUpdateHandler(pTimerHandler);

				cheackJug();
				juiceEmptyGlass();
				btnNext();
			}
		}));
	}

	// Methods for Get sharedSceneManager
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	// Disable Sprite method
	private void disableSprite(GameSprite disableSprite) {
		disableSprite.setVisible(false);
		// Unregistering the touch area stops a hidden sprite from still receiving taps.
		unregisterTouchArea(disableSprite);
	}

	// Instantiate sprite
	private GameSprite getSimpleSprite(final float xPos, final float yPos,
			final float width, final float height,
			final TextureRegion commonSimpleRegion) {
		// Each value goes through getSize, with "w" for x and width and "h" for y and height;
		// every position in this class uses the same pairing.
		final GameSprite commonSprite = new GameSprite(
				ResourcesManager.getInstance().getSize("w", xPos),
				ResourcesManager.getInstance().getSize("h", yPos),
				ResourcesManager.getInstance().getSize("w", width),
				ResourcesManager.getInstance().getSize("h", height),
				commonSimpleRegion, ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}

	// Instantiate Animated sprite
	public GameAnimatedSprite getAnimatedSprite(float xPos, float yPos,
			float width, float height, TiledTextureRegion imageRegion) {
		// Uses the same conversion as getSimpleSprite, but builds a tiled sprite that can play
		// frame animations.
		GameAnimatedSprite animatedSprite = new GameAnimatedSprite(
				ResourcesManager.getInstance().getSize("w", xPos),
				ResourcesManager.getInstance().getSize("h", yPos),
				ResourcesManager.getInstance().getSize("w", width),
				ResourcesManager.getInstance().getSize("h", height),
				imageRegion, ResourcesManager.getInstance().getVbom());
		return animatedSprite;
	}

	/*
	 * Perform following task @param distinguesh: This string is pass as reference of
	 * sprite for distinguish different - different sprite
	 */
	private void performActionsOnSprite(GameSprite sprite, final String distinguesh) {
		// This tag is the string identifyClickButton compares, so it must match a branch exactly;
		// an unmatched tag falls through every branch and the tap does nothing.
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	@Override
	public void identifyClickButton(String buttonName) {
		// Each jug branch follows the same steps: restart sound 3, hide the static jug and drop
		// its touch area so it cannot be tapped twice, start the animated jug, schedule the glass,
		// and after 6.3 seconds hide the jug and enable next.
		if (buttonName.equals("strawberryJag")) {
			// Seeking to 0 before play restarts the effect from the beginning even if it has
			// played before.
			clickMusic[3].seekTo(0);
			clickMusic[3].play();
			disableSprite(strawberryJag);
			straberryJugAnim();
			straberryGalss();

			// Timing example: the jug frames last 1000+1000+2500+500 = 5000 ms, and the glass
			// starts at 1.5 s and runs 1000+1000+1000+500 = 3500 ms, so both end at 5.0 s and this
			// timer fires 1.3 s later.
			registerUpdateHandler(new TimerHandler(6.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					strawberryJagAnim.setVisible(false);
					// Only the strawberry branch also hides the empty glass here; in the other
					// branches it stays attached beneath the filled glass.
					disableButton(juiceEmptyGalss);
					enableButton(moveToNext);
				}
			}));

		} else if (buttonName.equals("lemonJag")) {
			clickMusic[3].seekTo(0);
			clickMusic[3].play();
			disableSprite(lemonJag);
			lemonJugAnim();
			lemonGalss();

			registerUpdateHandler(new TimerHandler(6.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					lemonJugAnim.setVisible(false);
					enableButton(moveToNext);
				}
			}));

		} else if (buttonName.equals("orangeJag")) {
			clickMusic[3].seekTo(0);
			clickMusic[3].play();
			disableSprite(orangeJag);
			orangeJugAnim();
			orangeGlass();

			registerUpdateHandler(new TimerHandler(6.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					orangeJugAnim.setVisible(false);
					enableButton(moveToNext);
				}
			}));
		} else if (buttonName.equals("bananaJag")) {
			clickMusic[3].seekTo(0);
			clickMusic[3].play();
			disableSprite(bananaJag);
			bnanaJugAnim();
			bnanaGlass();

			registerUpdateHandler(new TimerHandler(6.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					bnanaJugAnim.setVisible(false);
					enableButton(moveToNext);
				}
			}));
		} else if (buttonName.equals("moveToNext")) {
			 clickMusic[1].seekTo(0);
			 clickMusic[1].play();
			// The current scene is cleared before the decorating scene is shown.
			getSceneManager().clearCurrentScene(this);
			getSceneManager().showDecoratingScene();
		}

	}

	@Override
	public void stopDesireFunction() {
	}

	@Override
	public void moveParticularSprite(String spriteName, TouchEvent event) {
	

	}

	// disable button

	private void disableButton(GameSprite sprite) {
		sprite.setVisible(false);
		unregisterTouchArea(sprite);
	}

	private void enableButton(GameSprite sprite) {
		sprite.setVisible(true);
		registerTouchArea(sprite);
	}

	// Show the jug matching the selected flavour

	private void cheackJug() {
		// The stored value picks the flavour: 1 strawberry, 2 lemon, 3 orange, 4 banana; any other
		// value attaches no jug, and then nothing ever enables the next button.
		final int fruit = ResourcesManager.getInstance().difference;
		if (fruit == 1) {
			straberryJag();
		} else if (fruit == 2) {
			lemonJag();
		} else if (fruit == 3) {
			orangeJag();
		} else if (fruit == 4) {
			bnanaJag();
		}
	}

	// =============================================juice pouring background
	private void juicePourBg() {
		bgSprite1 = getSimpleSprite(0, 0, 100, 100, ResourcesManager
				.getInstance().sharedJuicerBgRegion[shared_juice_bg.BG_ID]);
		attachChild(bgSprite1);

		// The first copy moves from 1 to -100 on the width scale over 1.5 seconds, ending one full
		// sprite width of 100 to the left of 0.
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 1),
				ResourcesManager.getInstance().getSize("w", -100),
				ResourcesManager.getInstance().getSize("h", 0),
				ResourcesManager.getInstance().getSize("h", 0)));

		bgSprite2 = getSimpleSprite(0, 0, 100, 100, ResourcesManager
				.getInstance().sharedJuicerBgRegion[shared_juice_bg.BG_ID]);
		// Over the same 1.5 seconds the second copy moves from 99 to 0, so it slides in from the
		// right and ends where the first began.
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 99),
				ResourcesManager.getInstance().getSize("w", 0),
				ResourcesManager.getInstance().getSize("h", 0),
				ResourcesManager.getInstance().getSize("h", 0)));

		// Attaching the second copy 0.01 seconds later, after bgSprite1, draws it above the first
		// copy.
		registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				JuicePouring.this.unregisterUpdateHandler(pTimerHandler);
				attachChild(bgSprite2);

			}
		}));
	}

	// ============================================= straberry animate juice pouring

	private void straberryJugAnim() {
		// Strawberry passes y 42 while the others pass 46, but the move below runs every jug from
		// 50,42 to 23,22, so all four pour from the same spot.
		strawberryJagAnim = getAnimatedSprite(38, 42, 42.9f, 25,
				ResourcesManager.getInstance().strawberryJugRegion);
		attachChild(strawberryJagAnim);

		strawberryJagAnim.registerEntityModifier(new MoveModifier(0.5f,
				ResourcesManager.getInstance().getSize("w", 50),
				ResourcesManager.getInstance().getSize("w", 23),
				ResourcesManager.getInstance().getSize("h", 42),
				ResourcesManager.getInstance().getSize("h", 22)));
		// Frame durations are in milliseconds, and a loop count of 0 plays the four frames once.
		strawberryJagAnim.animate(new long[] { 1000, 1000, 2500, 500 }, new int[] {0, 1,
				2, 3 }, 0);
	}

	private void straberryJag() {
		// The static, tappable jug; its tag "strawberryJag" routes the tap to the first branch.
		strawberryJag = getSimpleSprite(38, 46, 42.9f, 25,
				ResourcesManager.getInstance().juicePouringRegion[juice_pouring.A_4_STR_1_ID]);
		performActionsOnSprite(strawberryJag, "strawberryJag");
	}

	// ============================================= lemon animate juice pouring

	private void lemonJugAnim() {
		// Same pour as strawberry; only the texture region differs.
		lemonJugAnim = getAnimatedSprite(38, 46, 42.9f, 25,
				ResourcesManager.getInstance().lemonJugRegion);
		attachChild(lemonJugAnim);

		lemonJugAnim.registerEntityModifier(new MoveModifier(0.5f,
				ResourcesManager.getInstance().getSize("w", 50),
				ResourcesManager.getInstance().getSize("w", 23),
				ResourcesManager.getInstance().getSize("h", 42),
				ResourcesManager.getInstance().getSize("h", 22)));
		lemonJugAnim.animate(new long[] { 1000, 1000, 2500, 500 }, new int[] {0, 1,
				2, 3 }, 0);
	}

	private void lemonJag() {
		lemonJag = getSimpleSprite(38, 46, 42.9f, 25, ResourcesManager
				.getInstance().juicePouringRegion[juice_pouring.A_2_LEM_1_ID]);
		performActionsOnSprite(lemonJag, "lemonJag");
	}

	// ============================================ orange animate juice pouring

	private void orangeJugAnim() {
		// Same pour as strawberry, using the orange region.
		orangeJugAnim = getAnimatedSprite(38, 46, 42.9f, 25,
				ResourcesManager.getInstance().orangeJugRegion);
		attachChild(orangeJugAnim);

		orangeJugAnim.registerEntityModifier(new MoveModifier(0.5f,
				ResourcesManager.getInstance().getSize("w", 50),
				ResourcesManager.getInstance().getSize("w", 23),
				ResourcesManager.getInstance().getSize("h", 42),
				ResourcesManager.getInstance().getSize("h", 22)));
		orangeJugAnim.animate(new long[] { 1000, 1000, 2500, 500 }, new int[] {0, 1,
				2, 3 }, 0);
	}

	private void orangeJag() {
		orangeJag = getSimpleSprite(38, 46, 42.9f, 25, ResourcesManager
				.getInstance().juicePouringRegion[juice_pouring.A_3_ORA_1_ID]);
		performActionsOnSprite(orangeJag, "orangeJag");
	}

	// ============================================ banana animate juice pouring

	private void bnanaJugAnim() {
		// Same pour as strawberry, using the banana region.
		bnanaJugAnim = getAnimatedSprite(38, 46, 42.9f, 25,
				ResourcesManager.getInstance().bananaJugRegion);
		attachChild(bnanaJugAnim);
		bnanaJugAnim.registerEntityModifier(new MoveModifier(0.5f,
				ResourcesManager.getInstance().getSize("w", 50),
				ResourcesManager.getInstance().getSize("w", 23),
				ResourcesManager.getInstance().getSize("h", 42),
				ResourcesManager.getInstance().getSize("h", 22)));

		bnanaJugAnim.animate(new long[] { 1000, 1000, 2500, 500 }, new int[] {0, 1,
				2, 3 }, 0);
	}

	private void bnanaJag() {
		bananaJag = getSimpleSprite(38, 46, 42.9f, 25, ResourcesManager
				.getInstance().juicePouringRegion[juice_pouring.A_1_BNA_1_ID]);
		performActionsOnSprite(bananaJag, "bananaJag");
	}

	// ============================== juice empty Glass images
	private void juiceEmptyGlass() {
		// Shares its position and size with every filled glass, so a filled glass attached later
		// covers it exactly.
		juiceEmptyGalss = getSimpleSprite(12.597f, 46, 25, 25,
				ResourcesManager.getInstance().juicePouringRegion[juice_pouring.EMPTY_03_ID]);
		attachChild(juiceEmptyGalss);
	}

	// =================================== strawberry animation full glass
	private void straberryGalss() {
		// Built at the tap but attached 1.5 seconds later; attaching it after the empty glass
		// draws it on top.
		strawberryGlass = getAnimatedSprite(12.597f, 46, 25, 25,
				ResourcesManager.getInstance().strawberryGlassRegion);

		registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				attachChild(strawberryGlass);
				// Runs 3500 ms once, ending at the same moment as the jug animation.
				strawberryGlass.animate(new long[] { 1000, 1000, 1000, 500 },
						new int[] {0, 1, 2, 3 }, 0);
				// Sound 4 restarts together with the glass animation.
				clickMusic[4].seekTo(0);
				clickMusic[4].play();
			}
		}));
	}

	// =================================== Lemon animation full glass

	private void lemonGalss() {
		// Same delayed fill as the strawberry glass, using the lemon region.
		lemonGalss = getAnimatedSprite(12.597f, 46, 25, 25,
				ResourcesManager.getInstance().lemonGlassRegion);

		registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				attachChild(lemonGalss);
				lemonGalss.animate(new long[] { 1000, 1000, 1000, 500 },
						new int[] {0, 1, 2, 3 }, 0);
				clickMusic[4].seekTo(0);
				clickMusic[4].play();

			}
		}));
	}

	// =================================== orange animation full glass

	private void orangeGlass() {
		// Same delayed fill, using the orange region.
		orangeGalss = getAnimatedSprite(12.597f, 46, 25, 25,
				ResourcesManager.getInstance().orangeGlassRegion);

		registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				attachChild(orangeGalss);
				orangeGalss.animate(new long[] { 1000, 1000, 1000, 500 },
						new int[] {0, 1, 2, 3 }, 0);
				clickMusic[4].seekTo(0);
				clickMusic[4].play();

			}
		}));
	}

	// =================================== banana animation full glass

	private void bnanaGlass() {
		// Same delayed fill, using the banana region.
		bnanaGlass = getAnimatedSprite(12.597f, 46, 25, 25,
				ResourcesManager.getInstance().bananaGlassRegion);

		registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				attachChild(bnanaGlass);
				bnanaGlass.animate(new long[] { 1000, 1000, 1000, 500 },
						new int[] {0, 1, 2, 3 }, 0);
				clickMusic[4].seekTo(0);
				clickMusic[4].play();

			}
		}));
	}

	// ================================================================= next button

	private void btnNext() {
		// Sits at 70,78 with size 25 by 10, away from the jug and glass.
		moveToNext = getSimpleSprite(70, 78, 25, 10,
				ResourcesManager.getInstance().sharedJuicerBgRegion[shared_juice_bg.BTN_NEXT_ID]);
		performActionsOnSprite(moveToNext, "moveToNext");
		// Registering and then disabling leaves the button attached and tagged but invisible and
		// untouchable until enableButton runs.
		disableButton(moveToNext);
	}

}
