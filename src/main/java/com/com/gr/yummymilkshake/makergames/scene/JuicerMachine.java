/*
 * Runs the juicer step: the old background slides out as the juicer background slides in, and two
 * seconds later the jug, an off/on button pair, the pour animation for the chosen fruit and a
 * hidden next button are built. ResourcesManager.difference picks the fruit, which checksFruit
 * turns into a pour sprite and a tag in detectObject. Pressing the off button reaches
 * identifyClickButton through SpriteClickHandler, which plays sound, vibrates and animates the
 * pour, then after eight seconds hides the on button and reveals next, which opens the juice
 * pouring scene.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import android.content.Context;
import android.os.Vibrator;

import com.com.gr.yummymilkshake.makergames.tpfile.juicer_machine;
import com.com.gr.yummymilkshake.makergames.tpfile.shared_juice_bg;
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
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;

public class JuicerMachine extends Scene implements SpriteClickHandler {
	private Game activity;
	private GameSprite juicerJugSprite, bgSprite1, bgSprite2, juicerButtonOn, juicerButtonOff, moveToNext;
	private GameAnimatedSprite strawberryShake, lemonShake, orangeShake, bnanaShake;
	/**
	 * Sound list shared from Game; index 9 plays during the pour and index 1 on the next button.
	 */
	private Music[] clickMusic;
	/**
	 * Each fruit branch in identifyClickButton runs only while its flag is false, and its timer
	 * sets it back to false.
	 */
	private boolean strawberryFlag, lemonFlag, orangeFlag;
	/**
	 * Tag of the fruit picked by checksFruit, matched in identifyClickButton to choose which pour
	 * sprite animates.
	 */
	private String detectObject;
	private boolean bnanaFalg = false;

	public void createScene() {
		setCullingEnabled(true);
		activity = Game.getGameInstance();
		clickMusic = activity.getMusic();
		
		setBackground(new Background(Color.WHITE));
		juicerBackground();
		// Fires after the 1.5-second background slide has ended, and unregisters itself so the
		// sprites are built once.
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				loadIntertialAds();
				// The jug must exist before either button is made, because performActionsOnSprite
				// attaches the buttons to juicerJugSprite; the pour sprite is attached to the
				// scene after the jug, so it draws over it.
				juicerMachineJug();
				juicerButtonOff();
				juicerButtonOn();
				checksFruit();
				btnNext();
			}
		}));
	}

	public String getDetectFun() {
		return detectObject;
	}

	public void setDetectFun(String detectFun) {
		this.detectObject = detectFun;
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	/**
	 * Maps 1 to strawberry, 2 lemon, 3 orange, 4 banana, each creating its pour sprite and storing
	 * its tag; any other value creates no pour sprite and leaves detectObject unchanged.
	 */
	private void checksFruit() {
		int fruit = ResourcesManager.getInstance().difference;
		if (fruit == 1) {
			strawberryShaked();
		} else if (fruit == 2) {
			lemonShaked();
		} else if (fruit == 3) {
			orangeShaked();
		}
		else if(fruit==4)
		{
			bnanaShaked();
		}
		
	}
	
	private void juicerBackground() {
		bgSprite1 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedBgRegion[shared_resources.BG_ID]);
		attachChild(bgSprite1);
		// Over 1.5 s the old background moves from getSize("w", 1) to getSize("w", -100) while
		// bgSprite2 moves from getSize("w", 99) to getSize("w", 0), so the new one follows the old
		// across.
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 1), ResourcesManager.getInstance().getSize("w", -100), ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));
		bgSprite2 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedJuicerBgRegion[shared_juice_bg.BG_ID]);
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 99), ResourcesManager.getInstance().getSize("w", 0), ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));
		
		// Attached a 0.01 s tick later than bgSprite1, so it comes after it in the child list and
		// draws over it.
		registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				attachChild(bgSprite2);
			}
		}));
	}

	private void juicerMachineJug() {
		juicerJugSprite = getSimpleSprite(30, 38, 55, 35, ResourcesManager.getInstance().juicerMachineRegion[juicer_machine.JUG_EMPTY_ID]);
		attachChild(juicerJugSprite);
	}

	private void juicerButtonOff() {
		// Same position and size as juicerButtonOn; clickOperation swaps them so only one is
		// visible and touchable at a time.
		juicerButtonOff = getSimpleSprite(14.37f, 27.865f, 5.6534f, 5.845f, ResourcesManager.getInstance().juicerMachineRegion[juicer_machine.BTN_OFF_ID]);
		performActionsOnSprite(juicerButtonOff, "juicerButtonOff");
		animateMenuOption(juicerButtonOff, "juicerButtonOff", 0, 0);
	}

	private void juicerButtonOn() {
		juicerButtonOn = getSimpleSprite(14.37f, 27.865f, 5.6534f, 5.845f, ResourcesManager.getInstance().juicerMachineRegion[juicer_machine.BTN_ON_ID]);
		performActionsOnSprite(juicerButtonOn, "juicerButtonOn");
		// Starts hidden and outside the touch areas until the off button is pressed.
		disableSprite(juicerButtonOn);
	}

	private void strawberryShaked() {
		strawberryShake = getAnimatedSprite(35, 48, 42.9f, 18, ResourcesManager.getInstance().strawberryPourRegion);
		attachChild(strawberryShake);
		setDetectFun("strawberryShake");
	}

	private void lemonShaked() {
		lemonShake = getAnimatedSprite(35, 48, 42.9f, 18, ResourcesManager.getInstance().lemPourRegion);
		attachChild(lemonShake);
		setDetectFun("lemonShake");
	}

	private void orangeShaked() {
		orangeShake = getAnimatedSprite(35, 48, 42.9f, 18, ResourcesManager.getInstance().orangePourRegion);
		attachChild(orangeShake);
		setDetectFun("orangeShake");
	}
	private void bnanaShaked() {
		bnanaShake = getAnimatedSprite(35, 48, 42.9f, 18, ResourcesManager.getInstance().bananaPourRegion);
		attachChild(bnanaShake);
		setDetectFun("bnanaShake");
	}

	private void btnNext() {
		moveToNext = getSimpleSprite(70, 78, 25, 10, ResourcesManager.getInstance().sharedJuicerBgRegion[shared_juice_bg.BTN_NEXT_ID]);
		// Attached to the scene rather than the jug, and hidden until the pour timer enables it.
		performActionsOnSprites(moveToNext, "moveToNext");
		disableSprite(moveToNext);
	}

	private void enableButton(GameSprite sprite) {
		sprite.setVisible(true);
		registerTouchArea(sprite);
	}

	private void disableSprite(GameSprite disableSprite) {
		disableSprite.setVisible(false);
		unregisterTouchArea(disableSprite);
	}

	/**
	 * Hides sprite1 and drops its touch area, then shows and registers sprite2; used to swap the
	 * off button for the on button.
	 */
	private void clickOperation(GameSprite sprite1, GameSprite sprite2) {
		sprite1.setVisible(false);
		unregisterTouchArea(sprite1);
		sprite2.setVisible(true);
		registerTouchArea(sprite2);
	}

	/**
	 * Position and size go through ResourcesManager.getSize against width ("w") or height ("h"),
	 * so callers pass values in that scale rather than pixels.
	 */
	private GameSprite getSimpleSprite(float xPos, float yPos, float width, float height, TextureRegion commonSimpleRegion) {
		GameSprite commonSprite = new GameSprite(ResourcesManager.getInstance().getSize("w", xPos), ResourcesManager.getInstance().getSize("h", yPos), ResourcesManager.getInstance().getSize(
		        "w", width), ResourcesManager.getInstance().getSize("h", height), commonSimpleRegion, ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}

	public GameAnimatedSprite getAnimatedSprite(float xPos, float yPos, float width, float height, TiledTextureRegion imageRegion) {
		GameAnimatedSprite animatedSprite = new GameAnimatedSprite(ResourcesManager.getInstance().getSize("w", xPos), ResourcesManager.getInstance().getSize("h", yPos), ResourcesManager
		        .getInstance().getSize("w", width), ResourcesManager.getInstance().getSize("h", height), imageRegion, ResourcesManager.getInstance().getVbom());
		return animatedSprite;
	}

	/**
	 * The name given here is what identifyClickButton later receives; attaching to the jug makes
	 * the position relative to the jug instead of the scene.
	 */
	private void performActionsOnSprite(GameSprite sprite, String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		juicerJugSprite.attachChild(sprite);
		registerTouchArea(sprite);
	}

	private void performActionsOnSprites(GameSprite sprite, String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		attachChild(sprite);
		registerTouchArea(sprite);
	}

	/**
	 * Only the off button gets an endless pulse, scaling 1 to 1.3 and back in 0.2 s each, 0.4 s
	 * per cycle.
	 */
	private void animateMenuOption(GameSprite sprite, String optionName, float from, float to) {
		if (optionName.equals("juicerButtonOff")) {
			sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1, 1.3f), new ScaleModifier(0.2f, 1.3f, 1))));
		}
	}

	/**
	 * Receives the name set through updateCurrentObject; for the off button, the branch matching
	 * detectObject runs, and "moveToNext" leaves for the pouring scene.
	 */
	@Override
	public void identifyClickButton(String buttonName) {
		String strObj = getDetectFun();
		activity = Game.getGameInstance();
		if (buttonName.equals("juicerButtonOff")) {
			if (strObj.equals("strawberryShake") && !strawberryFlag) {
				clickMusic[9].seekTo(0);
				clickMusic[9].play();
				// Writes back the same number checksFruit used for strawberry.
				ResourcesManager.getInstance().difference = 1; 
				clickOperation(juicerButtonOff, juicerButtonOn);
				((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(7000);
				// Frames 0, 1, 2 shown for 100, 500 and 100 ms, 700 ms a pass, with a loop count
				// of 9.
				strawberryShake.animate(new long[] { 100, 500, 100 }, new int[] { 0, 1, 2 }, 9);
				// Eight seconds on, the sound is rewound and paused, the on button hidden and next
				// made visible and touchable.
				registerUpdateHandler(new TimerHandler(8, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						clickMusic[9].seekTo(0);
						clickMusic[9].pause();
						disableSprite(juicerButtonOn);
						enableButton(moveToNext);
						strawberryFlag = false;
					}
				}));
			} else if (strObj.equals("lemonShake") && !lemonFlag) {
				// Same steps as strawberry with lemonShake and 2; the orange and banana branches
				// below follow with 3 and 4.
				clickMusic[9].seekTo(0);
				clickMusic[9].play();
				ResourcesManager.getInstance().difference = 2;
				clickOperation(juicerButtonOff, juicerButtonOn);
				((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(7000);
				lemonShake.animate(new long[] { 100, 500, 100 }, new int[] { 0, 1, 2 }, 9);
				registerUpdateHandler(new TimerHandler(8, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						clickMusic[9].seekTo(0);
						clickMusic[9].pause();
						disableSprite(juicerButtonOn);
						enableButton(moveToNext);
						lemonFlag = false;
					}
				}));

			} else if (strObj.equals("orangeShake") && !orangeFlag) {
				clickMusic[9].seekTo(0);
				clickMusic[9].play();
				ResourcesManager.getInstance().difference = 3; 
				clickOperation(juicerButtonOff, juicerButtonOn);
				((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(7000);
				orangeShake.animate(new long[] { 100, 500, 100 }, new int[] { 0, 1, 2 }, 9);
				registerUpdateHandler(new TimerHandler(8, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						clickMusic[9].seekTo(0);
						clickMusic[9].pause();
						disableSprite(juicerButtonOn);
						enableButton(moveToNext);
						orangeFlag = false;
					}
				}));
			}
			else if (strObj.equals("bnanaShake") && !bnanaFalg) {
				clickMusic[9].seekTo(0);
				clickMusic[9].play();
				ResourcesManager.getInstance().difference = 4;
				clickOperation(juicerButtonOff, juicerButtonOn);
				((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(7000);
				bnanaShake.animate(new long[] { 100, 500, 100 }, new int[] { 0, 1, 2 }, 9);
				registerUpdateHandler(new TimerHandler(8, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						clickMusic[9].seekTo(0);
						clickMusic[9].pause();
						disableSprite(juicerButtonOn);
						enableButton(moveToNext);
						bnanaFalg = false;
					}
				}));
			}
		} else if (buttonName.equals("moveToNext")) {
			clickMusic[1].seekTo(0);
			clickMusic[1].play();
			// The current scene is cleared before the scene manager shows the pouring scene.
			getSceneManager().clearCurrentScene(this);
			getSceneManager().showJuicePouringScene();
		}

	}

	@Override
	public void stopDesireFunction() {

	}

	@Override
	public void moveParticularSprite(String spriteName, TouchEvent event) {

	}

	private void loadIntertialAds() {
		
		// Posted to the Android UI thread because this runs from an engine timer callback; showAd
		// is issued before loadAd.
		activity.runOnUiThread( new Runnable()
		{

			public void run()
			{
				
					ResourcesManager.getInstance().activity.startAppAds.showAd();
					ResourcesManager.getInstance().activity.startAppAds.loadAd();

			}
		});
		
	}
}
