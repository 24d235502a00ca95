/*
 * Runs the decorating stage of a milkshake game: a sliding background, the glass chosen earlier,
 * and a chain of buttons that each step through one decoration's tiles. createScene starts the
 * background at once and builds the other sprites after two seconds. Every tap reaches
 * identifyClickButton as the tapped sprite's string name, and the detectFun letter records which
 * step the next button is leaving. The final steps save screen captures in a MilkShake folder on
 * external storage, either to set the wallpaper or to share. Drinking through the straw then runs
 * a ten-tap sequence that ends in a rating dialog.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.com.gr.yummymilkshake.makergames.tpfile.btn_ctrl;
import com.com.gr.yummymilkshake.makergames.tpfile.glases;
import com.com.gr.yummymilkshake.makergames.tpfile.rating_dialog;
import com.com.gr.yummymilkshake.makergames.tpfile.shared_juice_bg;
import com.example.spritetouch.GameAnimatedSprite;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.interfaces.AnimatedSpriteClickHandler;
import com.gr.yummymilkshake.makergames.interfaces.SpriteClickHandler;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import java.io.File;
import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseCircularOut;

/**
 * Serves as the click handler for every sprite built through performActionsOnSprite or
 * performActionsOnAnimatedSprite, so all input arrives in identifyClickButton. Sprites are
 * attached in the order they are created, and later children draw over earlier ones, so creation
 * order also sets the layering.
 */
public class DecoratingScene extends Scene implements SpriteClickHandler, AnimatedSpriteClickHandler{
	/**
	 * Current step as one letter. A is the topping button, B the facing button, C the umbrella
	 * button, D the straw button, E the wallpaper button, F the set-as-wallpaper button, and G
	 * drink and share. Each button factory sets its letter, and the next button branches on the
	 * letter to hide the current control and build the following one.
	 */
	private String detectFun;
	
	public String getDetectFun() {
		return detectFun;
	}
	public void setDetectFun(String detectFun) {
		this.detectFun = detectFun;
	}
	
	/**
	 * Set in createScene and then used for sounds, toasts, starting activities, and as the context
	 * for WallpaperManager.
	 */
	Game activity;
	private GameSprite bgSprite1, bgSprite2;
	/**
	 * Sound array from the game. This scene plays indices 1, 6, 7, 12, 13 and 14, so the array
	 * needs at least 15 entries.
	 */
	private Music[] clickMusic;
	private GameSprite nextButton;
	/**
	 * Overlays whose tiles the decoration buttons step through. All of them start hidden and
	 * untappable.
	 */
	private GameAnimatedSprite umbrellaAnim, strawAnim, fancyFacing, topingGlass;
	/**
	 * One counter is shared by every decoration button and by the straw taps. Each tap on next
	 * sets it back to 0, so each step, and the drinking after the last one, counts from the start.
	 */
	private int decoCount=0;
	private GameSprite facingButton, topingButton;
	private GameSprite umberllaBtn, strawBtn, wallpaperButton, setAsWallpaperBtn;
	/**
	 * Full-size overlay cycled by the wallpaper button. It is the first sprite added in
	 * createScene's timer, so the glass and the decorations draw over it.
	 */
	private GameAnimatedSprite animatedWallpaper;
	/**
	 * One drinking animation per glass type. Only the one matching ResourcesManager.difference is
	 * ever enabled.
	 */
	private GameAnimatedSprite drinkStrawberryGlassAnim, drinkLemonGlassAnim, drinkOrangeGlassAnim, drinkBananaGlassAnim;
	private GameSprite drinkButton;
	private GameAnimatedSprite loadingAnimated;
	/**
	 * The dialog parts stay null until the tenth straw tap builds them.
	 */
	private GameSprite ratingDialog, ratingLater, ratingMore, ratingLikes, faceBookBtn;
	/**
	 * MilkShake folder under external storage. makeDirectory creates it, and both capture methods
	 * write into it.
	 */
	private File storeSdcard;
	/**
	 * Path of the latest capture. capture and captureForShare each overwrite it.
	 */
	private String firstPath;
	
	/**
	 * Adds the static glass that matches ResourcesManager.difference, which takes values 1 to 4.
	 * Any other value adds no glass, and every glass field stays null.
	 */
	private void showGrouped(){
		int glassType = ResourcesManager.getInstance().difference;
		if(glassType == 1) {
			createDecoStrawberryGlass();
		}else if(glassType == 2) {
			createDecoLemonGlass();
		}else if(glassType == 3) {
			createDecoOrangeGlass();
		}else if(glassType == 4) {
			createDecoBananaGlass();
		}
	}
	private void decoBg(){
		// Two copies of the same background slide left over 1.5 seconds: the first from w 1 to w
		// -100, the second from w 99 to w 0. At progress t the first's right edge is at 101 - 101t
		// and the second's left edge is at 99 - 99t, so the first never falls behind the second
		// and no gap opens. At the end the second copy covers w 0 to w 100.
		bgSprite1 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedJuicerBgRegion[shared_juice_bg.BG_ID]);
		this.attachChild(bgSprite1);
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 1), ResourcesManager.getInstance().getSize("w", -100), ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));
		
		bgSprite2 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedJuicerBgRegion[shared_juice_bg.BG_ID]);
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 99), ResourcesManager.getInstance().getSize("w", 0), ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));
		
		// Attaching the second copy from a 0.01-second timer places it after the first, so it
		// draws on top. The timer unregisters itself so it fires only once.
		registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback(){
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
				DecoratingScene.this.attachChild(bgSprite2);
			}
		}));
	}
	/**
	 * Static glass sprites, one per type. Only the one created by showGrouped is non-null, and the
	 * drink button hides it.
	 */
	private GameSprite createDecoStrawberryGlass, createDecoLemonGlass, createDecoOrangeGlass, createDecoBananaGlass;
	/**
	 * Each glass sits at w 30, h 50 in a 30 by 30 box scaled 1.2. The drink animations use the
	 * same box and scale, so they take the glass's exact place.
	 */
	private void createDecoStrawberryGlass(){
		createDecoStrawberryGlass = getSimpleSprite(30, 50, 30, 30, ResourcesManager.getInstance().decoGlases[glases.STRAW_ID]);
		createDecoStrawberryGlass.setScale(1.2f);
		this.attachChild(createDecoStrawberryGlass);
	}
	private void createDecoLemonGlass(){
		createDecoLemonGlass = getSimpleSprite(30, 50, 30, 30, ResourcesManager.getInstance().decoGlases[glases.LEMON_ID]);
		createDecoLemonGlass.setScale(1.2f);
		this.attachChild(createDecoLemonGlass);
	}
	private void createDecoOrangeGlass(){
		createDecoOrangeGlass = getSimpleSprite(30, 50, 30, 30,ResourcesManager.getInstance().decoGlases[glases.ORANGE_ID]);
		createDecoOrangeGlass.setScale(1.2f);
		this.attachChild(createDecoOrangeGlass);
	}
	private void createDecoBananaGlass(){
		createDecoBananaGlass = getSimpleSprite(30, 50, 30, 30, ResourcesManager.getInstance().decoGlases[glases.BANANA_ID]);
		createDecoBananaGlass.setScale(1.2f);
		this.attachChild(createDecoBananaGlass);
	}
	
	/**
	 * First step: sets step A and shows the topping button plus the next button, which stays
	 * through steps A to F.
	 */
	private void showButtonFirst(){
		setDetectFun("A");
		topingButton();
		nextButton();
	}
	private void topingButton(){
		topingButton = getSimpleSprite(40, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_TOPPING_ID]);
		performActionsOnSprite(topingButton, "topingButton");
		// Buttons are created at w 40 or w 0 and slide to their slot over one second. Left-hand
		// controls end at w 10; the next and share buttons end at w 68; all sit at h 8.
		moveMenuOption(topingButton, 1.0f, 10, 8);
	}
	private void facingButton(){
		setDetectFun("B");
		facingButton = getSimpleSprite(00, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_FUNFACES_ID]);
		performActionsOnSprite(facingButton, "facingButton");
		moveMenuOption(facingButton, 1.0f, 10, 8);
	}
	
	private void wallpaperButton(){
		setDetectFun("E");
		wallpaperButton = getSimpleSprite(00, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_BGCHANGE_ID]);
		performActionsOnSprite(wallpaperButton, "wallpaperButton");
		moveMenuOption(wallpaperButton, 1.0f, 10, 8);
	}
	private void nextButton(){
		nextButton = getSimpleSprite(40, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_NEXT_ID]);
		performActionsOnSprite(nextButton, "nextButton");
		moveMenuOption(nextButton, 1.0f, 68, 8);
	}
	/**
	 * Drink and share both use letter G. The next button is already hidden when they appear, so no
	 * branch of identifyClickButton ever reads G.
	 */
	private void drinkButton(){
		setDetectFun("G");
		drinkButton = getSimpleSprite(40, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_DRINK_ID]);
		performActionsOnSprite(drinkButton, "drinkButton");
		moveMenuOption(drinkButton, 1.0f, 10, 8);
	}
	
	private void faceBookBtn(){
		setDetectFun("G");
		faceBookBtn = getSimpleSprite(40, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_BTN_SHARE_ID]);
		performActionsOnSprite(faceBookBtn, "faceBookBtn");
		moveMenuOption(faceBookBtn, 1.0f, 68, 8);
	}
	
	private void umberllaBtn(){
		setDetectFun("C");
		umberllaBtn = getSimpleSprite(00, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_UMBRELA_IC_ID]);
		performActionsOnSprite(umberllaBtn, "umberllaBtn");
		moveMenuOption(umberllaBtn, 1.0f, 10, 8);
	}
	private void strawBtn(){
		setDetectFun("D");
		strawBtn = getSimpleSprite(00, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_STRAW_IC_ID]);
		performActionsOnSprite(strawBtn, "strawBtn");
		moveMenuOption(strawBtn, 1.0f, 10, 8);
	}
	private void setAsWallpaperBtn(){
		setDetectFun("F");
		setAsWallpaperBtn = getSimpleSprite(00, 8, 20, 12, ResourcesManager.getInstance().decoButton[btn_ctrl.IMAGES_SETASWALLPAPER_ID]);
		performActionsOnSprite(setAsWallpaperBtn, "setAsWallpaperBtn");
		moveMenuOption(setAsWallpaperBtn, 1.0f, 10, 8);
	}
	
	/**
	 * Backdrop spanning w 0 to 100 and h 0 to 50. It is attached before its three buttons so they
	 * draw over it.
	 */
	private void ratingDialog(){
		ratingDialog =getSimpleSprite(00, 00, 100, 50, ResourcesManager.getInstance().ratingDialogs[rating_dialog.MAIN_DIALOGUE_ID]);
		this.attachChild(ratingDialog);
	}
	
	/**
	 * The three rating buttons are built only by the tenth straw tap, and performActionsOnSprite
	 * registers them for taps.
	 */
	private void ratingLater(){
		ratingLater =getSimpleSprite(8, 37, 25, 15, ResourcesManager.getInstance().ratingDialogs[rating_dialog.BTN_LATER_ID]);
		performActionsOnSprite(ratingLater, "ratingLater");
		// Pulses forever: scale goes from 0.8 to 1.0 and back, half a second each way, for a
		// one-second cycle. The other two rating buttons use the same pulse.
		ratingLater.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.0f),new ScaleModifier(0.5f, 1.0f, 0.8f))));
	}
	
	private void ratingMore(){
		ratingMore =getSimpleSprite(40, 43, 25, 15, ResourcesManager.getInstance().ratingDialogs[rating_dialog.BTN_MORE_GAMES_ID]);
		performActionsOnSprite(ratingMore, "ratingMore");
		ratingMore.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.0f),new ScaleModifier(0.5f, 1.0f, 0.8f))));
	}
	
	private void ratingLikes(){
		ratingLikes =getSimpleSprite(72, 36, 25, 15, ResourcesManager.getInstance().ratingDialogs[rating_dialog.BTN_LIKE_IT_ID]);
		performActionsOnSprite(ratingLikes, "ratingLikes");
		ratingLikes.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.0f),new ScaleModifier(0.5f, 1.0f, 0.8f))));
	}
	
	private void animatedWallpaper(){
		animatedWallpaper = getAnimatedSprite(0, 0, 100, 100, ResourcesManager.getInstance().decoWallpaper);
		this.attachChild(animatedWallpaper);
		// Stays hidden until the wallpaper button shows a tile; until then the sliding background
		// shows through.
		disableAnimatedSprite(animatedWallpaper);
	}
	private void fancyFacing(){
		// Default box for the face overlay. The facing button shrinks it for tile 2 and restores
		// this box for tiles 0, 1 and 3.
		fancyFacing = getAnimatedSprite(30.543f, 53, 28, 15, ResourcesManager.getInstance().decoFace);
		this.attachChild(fancyFacing);
		disableAnimatedSprite(fancyFacing);
	}

	private void topingGlass(){
		// Topping box covers h 28 to h 48, ending just short of the glass box, which starts at h
		// 50.
		topingGlass = getAnimatedSprite(26.543f, 28, 38, 20, ResourcesManager.getInstance().decoToping);
		this.attachChild(topingGlass);
		disableAnimatedSprite(topingGlass);
	}
	

	/**
	 * Attached, but kept hidden and untappable until the drink timer enables it.
	 */
	private void drinkStrawberryGlassAnim(){
		// Uses the same box and 1.2 scale as the static strawberry glass, so it replaces that
		// glass in place when drinking starts.
		drinkStrawberryGlassAnim = getAnimatedSprite(30, 50, 30, 30, ResourcesManager.getInstance().drinkStrawberry);
		drinkStrawberryGlassAnim.setScale(1.2f);
		performActionsOnAnimatedSprite(drinkStrawberryGlassAnim, "drinkStrawberryGlassAnim");
		disableAnimatedSprite(drinkStrawberryGlassAnim);
	}
	private void drinkLemonGlassAnim(){
		drinkLemonGlassAnim = getAnimatedSprite(30, 50, 30, 30, ResourcesManager.getInstance().drinkLemon);
		drinkLemonGlassAnim.setScale(1.2f);
		performActionsOnAnimatedSprite(drinkLemonGlassAnim, "drinkLemonGlassAnim");
		disableAnimatedSprite(drinkLemonGlassAnim);
	}
	private void drinkOrangeGlassAnim(){
		drinkOrangeGlassAnim = getAnimatedSprite(30, 50, 30, 30, ResourcesManager.getInstance().drinkOrange);
		drinkOrangeGlassAnim.setScale(1.2f);
		performActionsOnAnimatedSprite(drinkOrangeGlassAnim, "drinkOrangeGlassAnim");
		disableAnimatedSprite(drinkOrangeGlassAnim);
	}
	private void drinkBananaGlassAnim(){
		drinkBananaGlassAnim = getAnimatedSprite(30, 50, 30, 30, ResourcesManager.getInstance().drinkBanana);
		drinkBananaGlassAnim.setScale(1.2f);
		performActionsOnAnimatedSprite(drinkBananaGlassAnim, "drinkBananaGlassAnim");
		disableAnimatedSprite(drinkBananaGlassAnim);
	}
	
	
	/**
	 * Eight 200 ms frames make a 1.6-second pass, and the loop count of 10 covers far more than
	 * the five-second drink wait, which is about three passes. The drink timer hides the animation
	 * when that wait ends.
	 */
	private void loadingProgressDialog(){
		loadingAnimated  = getAnimatedSprite(30, 30, 50, 30, ResourcesManager.getInstance().progressLoading);
		this.attachChild(loadingAnimated);
		loadingAnimated.animate(new long[]{200, 200, 200, 200, 200, 200, 200, 200},new int[]{0, 1, 2, 3, 4, 5, 6, 7},10);
	}
	//////////////////////////////// animatedSprite ////////////////////////////
	
	private void umbrellaAnim(){
		// Umbrella and straw are added before the glass in createScene, so the glass draws over
		// them wherever they overlap.
		umbrellaAnim = getAnimatedSprite(10.543f, 22, 35, 20, ResourcesManager.getInstance().umbrella);
		this.attachChild(umbrellaAnim);
		umbrellaAnim.setScale(1.2f);
		disableAnimatedSprite(umbrellaAnim);
	}
	private void strawAnim(){
		// Straw overlay at w 40.543, h 33. The straw button steps through its tiles in step D; the
		// drink button hides it again until the drink timer re-enables it as the tappable straw.
		strawAnim = getAnimatedSprite(40.543f, 33, 38, 25, ResourcesManager.getInstance().starw);
		// Named "strawAnim", so once the drink timer enables it, taps on the straw drive the
		// drinking sequence in identifyClickButton.
		performActionsOnAnimatedSprite(strawAnim, "strawAnim");
		strawAnim.setScale(1.2f);
		disableAnimatedSprite(strawAnim);
	}
	/**
	 * Creates the folder only when it is missing, and ignores mkdir's result. If the folder still
	 * does not exist, the capture methods write no file and the later timers fall to their
	 * no-image toast.
	 */
	private void makeDirectory(){
		storeSdcard = new File(Environment.getExternalStorageDirectory()+"/MilkShake");

		if (!storeSdcard.exists()){
			storeSdcard.mkdir();
		}
	}
	
	/**
	 * Writes the decorated area to 1.png only when the folder exists. Otherwise it just tries to
	 * create the folder, and no file is written for that tap.
	 */
	private void capture(){
		if(storeSdcard.exists()){
			storeSdcard.mkdir();
			firstPath=storeSdcard.getAbsolutePath()+"/1.png";
			captureImage(firstPath);
		}
		else {
			storeSdcard.mkdir();
		}
	}
	
	/**
	 * Same as capture, but writes the whole screen to 2.png for sharing.
	 */
	private void captureForShare(){
		if(storeSdcard.exists()){
			storeSdcard.mkdir();
			firstPath=storeSdcard.getAbsolutePath()+"/2.png";
			captureImageForShare(firstPath);
		}
		else {
			storeSdcard.mkdir();
		}
	}
	
	/**
	 * Captures a band the full w 100 wide, starting at h 25 and h 70.987 tall. This leaves out the
	 * strip from h 8 to h 20 where the buttons sit.
	 */
	private void captureImage(String path){
		ScreenCapture firstSnapShot = new ScreenCapture();
		// ScreenCapture is an entity, so it must be attached to take part in the scene's draw
		// pass, where the frame is read.
		this.attachChild(firstSnapShot);
		// Both callbacks are empty, so callers learn the outcome only by checking later whether
		// the file exists.
		firstSnapShot.capture((int) ResourcesManager.getInstance().getSize("w", 0), (int) ResourcesManager.getInstance().getSize("h", 25), (int) ResourcesManager.getInstance().getSize("w", 100), (int) ResourcesManager.getInstance().getSize("h", 70.987f), path, new ScreenCapture.IScreenCaptureCallback() {
			@Override
			public void onScreenCaptured(String pFilePath) {
			}
			@Override
			public void onScreenCaptureFailed(final String pFilePath, Exception pException) {
			}
		});
	}
	
	private void captureImageForShare(String path){
		ScreenCapture firstSnapShot = new ScreenCapture();
		this.attachChild(firstSnapShot);
		firstSnapShot.capture((int) ResourcesManager.getInstance().getSize("w", 0), (int) ResourcesManager.getInstance().getSize("h", 0), (int) ResourcesManager.getInstance().getSize("w", 100), (int) ResourcesManager.getInstance().getSize("h", 100), path, new ScreenCapture.IScreenCaptureCallback() {
			@Override
			public void onScreenCaptured(String pFilePath) {
			}
			@Override
			public void onScreenCaptureFailed(final String pFilePath, Exception pException) {
			}
		});
	}
	
	/**
	 * Builds the scene in two phases: the background begins sliding at once, and a one-shot
	 * two-second timer adds everything else.
	 */
	public void createScene() {
		// identifyClickButton reads activity and clickMusic, so they must be set before any button
		// exists.
		activity = Game.getGameInstance();
		clickMusic = activity.getMusic();
		decoBg();
		registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback(){
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
				// These calls set the draw order. The background overlay comes first, then the
				// buttons, umbrella and straw, then the glass, topping and face, and last the
				// drink animations, which therefore draw over the static glass.
				animatedWallpaper();
				setDetectFun("A");
				showButtonFirst();
				umbrellaAnim();
				strawAnim();
				showGrouped();
				topingGlass();
				fancyFacing();
				drinkStrawberryGlassAnim();
				drinkLemonGlassAnim();
				drinkOrangeGlassAnim();
				drinkBananaGlassAnim();
				// The folder is made here, well before the capture steps, which only write into it
				// once it exists.
				makeDirectory();
			}
		}));
	}

  ////////////////////////////////////////////enable and disable of button and sprite ///////////////////////
	private void enableAnimatedSprite(GameAnimatedSprite sprite){
		// Counterpart of disableAnimatedSprite: shows the sprite and registers it for taps again.
		sprite.setVisible(true);
		registerTouchArea(sprite);
	}
	/**
	 * Hiding alone would leave the sprite tappable. Unregistering the touch area stops taps while
	 * the sprite stays attached.
	 */
	private void disableSprite(GameSprite disableSprite){
		disableSprite.setVisible(false);
		unregisterTouchArea(disableSprite);
	}
	/**
	 * Hides the sprite and stops it receiving taps, like disableSprite.
	 */
	private void disableAnimatedSprite(GameAnimatedSprite disableSprite) {
		disableSprite.setVisible(false);
		unregisterTouchArea(disableSprite);
	}
	////////////////////////////////image return methods ///////////////////////////
		public GameAnimatedSprite getAnimatedSprite(float xPos, float yPos, float width, float height, TiledTextureRegion imageRegion){
			GameAnimatedSprite animatedSprite = new GameAnimatedSprite(ResourcesManager.getInstance().getSize("w", xPos), ResourcesManager.getInstance().getSize("h", yPos), ResourcesManager.getInstance().getSize("w", width), ResourcesManager.getInstance().getSize("h", height), imageRegion, ResourcesManager.getInstance().getVbom());
			return animatedSprite;
		}
		/**
		 * Same conversion as getAnimatedSprite, for single-image sprites.
		 */
		private GameSprite getSimpleSprite(float xPos, float yPos, float width, float height, TextureRegion commonSimpleRegion){
			GameSprite commonSprite = new GameSprite(ResourcesManager.getInstance().getSize("w", xPos), ResourcesManager.getInstance().getSize("h", yPos), ResourcesManager.getInstance().getSize("w", width), ResourcesManager.getInstance().getSize("h", height), commonSimpleRegion, ResourcesManager.getInstance().getVbom());
			return commonSprite;
		}
		/**
		 * Starts from the sprite's current, already converted position and ends at the converted
		 * slot. EaseCircularOut makes the sprite slow down as it arrives.
		 */
		private void moveMenuOption(GameSprite sprite, float duration, float finalXPos, float finalYPos){
			sprite.registerEntityModifier(new MoveModifier(duration, sprite.getX(), ResourcesManager.getInstance().getSize("w", finalXPos), sprite.getY(), ResourcesManager.getInstance().getSize("h", finalYPos), EaseCircularOut.getInstance()));
		}
		
		/**
		 * Tags the sprite with the name that identifyClickButton matches, routes its taps to this
		 * scene, attaches it and registers its touch area. A name that matches no branch makes
		 * taps do nothing.
		 */
		private void performActionsOnSprite(GameSprite sprite, String distinguesh){
			sprite.updateCurrentObject(distinguesh);
			sprite.setClickHandler(this);
			this.attachChild(sprite);
			this.registerTouchArea(sprite);
		}
		/**
		 * Animated counterpart of performActionsOnSprite, wiring the animated click handler
		 * instead.
		 */
		private void performActionsOnAnimatedSprite(GameAnimatedSprite sprite, String distinguesh){
			sprite.updateCurrentObject(distinguesh);
			sprite.setAnimatedSpriteClickHandler(this);
			this.attachChild(sprite);
			this.registerTouchArea(sprite);
		}
		
	/**
	 * Dispatches every tap by sprite name. Decoration buttons follow one pattern: play a sound,
	 * add one to decoCount, and show that tile. Once the count reaches the tile count, the overlay
	 * is hidden and the count set to -1, so the next tap shows tile 0. With four tiles, taps show
	 * tiles 1, 2 and 3, then hide the overlay, then show 0 and 1.
	 */
	@Override
	public void identifyClickButton(String buttonName) {
		// Null until createScene's timer runs showButtonFirst, but no tappable button exists
		// before then.
		String currentDetect = getDetectFun();
		if(buttonName.equals("nextButton")){
			clickMusic[13].seekTo(0);
			clickMusic[13].play();
			decoCount=0;
			// Each step hides the current control and builds the next one in the same left slot.
			if(currentDetect.equals("A")){
				disableSprite(topingButton);
				facingButton();
			}else if(currentDetect.equals("B")){
				disableSprite(facingButton);
				umberllaBtn();
			}else if(currentDetect.equals("C")){
				disableSprite(umberllaBtn);
				strawBtn();
			}else if(currentDetect.equals("D")){
				disableSprite(strawBtn);
				wallpaperButton();
			}else if(currentDetect.equals("E")){
				disableSprite(wallpaperButton);
				setAsWallpaperBtn();
			}else if(currentDetect.equals("F")){
				// Step F ends the chain: the next button is hidden as well, and drink and share
				// take the slots at w 10 and w 68.
				disableSprite(nextButton);
				disableSprite(setAsWallpaperBtn);
				drinkButton();
				faceBookBtn();
			}
		}else if(buttonName.equals("topingButton")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			decoCount=decoCount+1;
			// On the first tap of a step the count goes from 0 to 1, so tile 1 shows first and
			// tile 0 appears only after one full pass.
			if(decoCount>=topingGlass.getTileCount()){
				decoCount=-1;
				topingGlass.setVisible(false);
			}else{
				topingGlass.setVisible(true);
				// A single 5 ms frame that holds the chosen tile.
				topingGlass.animate(new long[]{5},new int[]{decoCount});
			}
		}else if(buttonName.equals("facingButton")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			decoCount=decoCount+1;
			if(decoCount>=fancyFacing.getTileCount()){
				decoCount=-1;
				fancyFacing.setVisible(false);
			}else{
				fancyFacing.setVisible(true);
				fancyFacing.animate(new long[]{5},new int[]{decoCount});
				// Tile 2 moves to w 32.043 with width 26.567. Tiles 0, 1 and 3 restore the default
				// box, so leaving tile 2 always resets it. Tiles above 3 keep the box set last.
				if(decoCount == 1){
					fancyFacing.setPosition(ResourcesManager.getInstance().getSize("w", 30.543f), ResourcesManager.getInstance().getSize("h", 53));
					fancyFacing.setSize(ResourcesManager.getInstance().getSize("w", 28), ResourcesManager.getInstance().getSize("h", 15));
				}else if(decoCount == 2){
					fancyFacing.setPosition(ResourcesManager.getInstance().getSize("w", 32.043f), ResourcesManager.getInstance().getSize("h", 53));
					fancyFacing.setSize(ResourcesManager.getInstance().getSize("w", 26.567f), ResourcesManager.getInstance().getSize("h", 15));
				}else if(decoCount == 3){
					fancyFacing.setPosition(ResourcesManager.getInstance().getSize("w", 30.543f), ResourcesManager.getInstance().getSize("h", 53));
					fancyFacing.setSize(ResourcesManager.getInstance().getSize("w", 28), ResourcesManager.getInstance().getSize("h", 15));
				}else if(decoCount == 0){
					fancyFacing.setPosition(ResourcesManager.getInstance().getSize("w", 30.543f), ResourcesManager.getInstance().getSize("h", 53));
					fancyFacing.setSize(ResourcesManager.getInstance().getSize("w", 28), ResourcesManager.getInstance().getSize("h", 15));
				}
			}
		}else if(buttonName.equals("wallpaperButton")){
			clickMusic[14].seekTo(0);
			clickMusic[14].play();
			decoCount=decoCount+1;
			// Background overlay follows the same cycle, with sound 14; while it is hidden, the
			// sliding background shows.
			if(decoCount>=animatedWallpaper.getTileCount()){
				decoCount=-1;
				animatedWallpaper.setVisible(false);
			}else{
				animatedWallpaper.setVisible(true);
				animatedWallpaper.animate(new long[]{5},new int[]{decoCount});
			}
		}else if(buttonName.equals("drinkButton")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			//VisibleFalse of Face and Toping
			disableSprite(drinkButton);
			disableAnimatedSprite(fancyFacing);
			disableAnimatedSprite(topingGlass);
			disableAnimatedSprite(strawAnim);
			disableAnimatedSprite(umbrellaAnim);
			disableSprite(faceBookBtn);
			
			// Only glass types 1 to 4 go on to drinking. Any other value hides the controls and
			// nothing follows.
			if(ResourcesManager.getInstance().difference == 1){
				disableSprite(createDecoStrawberryGlass);
				//call a progress bar
				loadingProgressDialog();
				registerUpdateHandler(new TimerHandler(5f, new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler){
						DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
						disableAnimatedSprite(loadingAnimated);
						enableAnimatedSprite(strawAnim);
						enableAnimatedSprite(drinkStrawberryGlassAnim);
						// Plays tiles 4 down to 0 at 50 ms each, once, so the glass settles on
						// tile 0 within a quarter second. Straw taps then set each tile directly.
						drinkStrawberryGlassAnim.animate(new long[]{50, 50, 50, 50, 50},new int[]{4, 3, 2,	1, 0}, 0);
						activity.toastOnUIThread("tap to straw for drink", Toast.LENGTH_LONG);
					}
				}));
			}else if(ResourcesManager.getInstance().difference == 2){
				disableSprite(createDecoLemonGlass);
				
				loadingProgressDialog();
				registerUpdateHandler(new TimerHandler(5f, new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler){
						DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
						disableAnimatedSprite(loadingAnimated);
						enableAnimatedSprite(strawAnim);
						enableAnimatedSprite(drinkLemonGlassAnim);
						drinkLemonGlassAnim.animate(new long[]{50, 50, 50, 50, 50},new int[]{4, 3, 2,	1, 0}, 0);
						activity.toastOnUIThread("tap to straw for drink", Toast.LENGTH_LONG);
					}
				}));
			}else if(ResourcesManager.getInstance().difference == 3){
				disableSprite(createDecoOrangeGlass);
				loadingProgressDialog();
				registerUpdateHandler(new TimerHandler(5f, new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler){
						DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
						disableAnimatedSprite(loadingAnimated);
						enableAnimatedSprite(strawAnim);
						enableAnimatedSprite(drinkOrangeGlassAnim);
						drinkOrangeGlassAnim.animate(new long[]{50, 50, 50, 50, 50},new int[]{4, 3, 2,	1, 0}, 0);
						activity.toastOnUIThread("tap to straw for drink", Toast.LENGTH_LONG);
					}
				}));
			}else if(ResourcesManager.getInstance().difference == 4){
				disableSprite(createDecoBananaGlass);
				loadingProgressDialog();
				registerUpdateHandler(new TimerHandler(5f, new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler){
						DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
						disableAnimatedSprite(loadingAnimated);
						enableAnimatedSprite(strawAnim);
						enableAnimatedSprite(drinkBananaGlassAnim);
						drinkBananaGlassAnim.animate(new long[]{50, 50, 50, 50, 50},new int[]{4, 3, 2,	1, 0}, 0);
						activity.toastOnUIThread("tap to straw for drink", Toast.LENGTH_LONG);
					}
				}));
			}
		}else if(buttonName.equals("strawAnim")){
			// decoCount is 0 when drinking starts, because the next tap in step F reset it and
			// nothing since has changed it. Tap n therefore shows tile n - 1. Taps 1 to 7 play
			// sound 7 on tiles 0 to 6. Taps 8 to 10 pause sound 7, play sound 6, and show tiles 7
			// to 9. Later taps only raise the count.
			if(ResourcesManager.getInstance().difference == 1){
				decoCount=decoCount+1;
				if(decoCount>=0){
					if(decoCount == 1){
						drinkStrawberryGlassAnim.setCurrentTileIndex(0);
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
					}else if (decoCount == 2) {
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(1);
					}else if (decoCount == 3){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(2);
					}else if(decoCount == 4){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(3);
					}else if(decoCount == 5){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(4);
					}else if(decoCount == 6){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(5);
					}else if(decoCount == 7){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(6);
					}else if (decoCount == 8) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(7);
					}else if (decoCount == 9) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(8);
					}else if (decoCount == 10) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkStrawberryGlassAnim.setCurrentTileIndex(9);
						
						// The count only rises here, so it reaches 10 once and the rating dialog
						// is built once.
						ratingDialog();
						ratingLater();
						ratingMore();
						ratingLikes();
					}
				}
			}else if(ResourcesManager.getInstance().difference == 2){
				decoCount=decoCount+1;
				if(decoCount>=0){
					if(decoCount == 1){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(0);
					}else if (decoCount == 2) {
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(1);
					}else if (decoCount == 3){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(2);
					}else if(decoCount == 4){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(3);
					}else if(decoCount == 5){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(4);
					}else if(decoCount == 6){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(5);
					}else if(decoCount == 7){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkLemonGlassAnim.setCurrentTileIndex(6);
					}else if (decoCount == 8) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkLemonGlassAnim.setCurrentTileIndex(7);
					}else if (decoCount == 9) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkLemonGlassAnim.setCurrentTileIndex(8);
					}else if (decoCount == 10) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkLemonGlassAnim.setCurrentTileIndex(9);
						
						ratingDialog();
						ratingLater();
						ratingMore();
						ratingLikes();
					}
				}
			}else if(ResourcesManager.getInstance().difference == 3){
				decoCount=decoCount+1;
				if(decoCount>=0){
					if(decoCount == 1){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(0);
					}else if (decoCount == 2) {
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(1);
					}else if (decoCount == 3){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(2);
					}else if(decoCount == 4){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(3);
					}else if(decoCount == 5){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(4);
					}else if(decoCount == 6){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(5);
					}else if(decoCount == 7){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(6);
					}else if (decoCount == 8) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(7);
					}else if (decoCount == 9) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(8);
					}else if (decoCount == 10) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkOrangeGlassAnim.setCurrentTileIndex(9);
						
						ratingDialog();
						ratingLater();
						ratingMore();
						ratingLikes();
					}
				}
			}else if(ResourcesManager.getInstance().difference == 4){
				decoCount=decoCount+1;
				if(decoCount>=0){
					if(decoCount == 1){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(0);
					}else if (decoCount == 2) {
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(1);
					}else if (decoCount == 3){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(2);
					}else if(decoCount == 4){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(3);
					}else if(decoCount == 5){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(4);
					}else if(decoCount == 6){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(5);
					}else if(decoCount == 7){
						clickMusic[7].seekTo(0);
						clickMusic[7].play();
						drinkBananaGlassAnim.setCurrentTileIndex(6);
					}else if (decoCount == 8) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkBananaGlassAnim.setCurrentTileIndex(7);
					}else if (decoCount == 9) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkBananaGlassAnim.setCurrentTileIndex(8);
					}else if (decoCount == 10) {
						clickMusic[7].pause();
						clickMusic[6].seekTo(0);
						clickMusic[6].play();
						drinkBananaGlassAnim.setCurrentTileIndex(9);
						
						ratingDialog();
						ratingLater();
						ratingMore();
						ratingLikes();
					}
				}
			}
			
		}else if(buttonName.equals("umberllaBtn")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			decoCount=decoCount+1;
			// Umbrella overlay follows the shared decoration cycle.
			if(decoCount>=umbrellaAnim.getTileCount()){
				decoCount=-1;
				umbrellaAnim.setVisible(false);
			}else{
				umbrellaAnim.setVisible(true);
				umbrellaAnim.animate(new long[]{5},new int[]{decoCount});
			}
		}else if(buttonName.equals("strawBtn")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			decoCount=decoCount+1;
			// Here the straw is only shown or hidden; it stays untappable until the drink timer
			// registers it.
			if(decoCount>=strawAnim.getTileCount()){
				decoCount=-1;
				strawAnim.setVisible(false);
			}else{
				strawAnim.setVisible(true);
				strawAnim.animate(new long[]{5},new int[]{decoCount});
			}
		}else if(buttonName.equals("setAsWallpaperBtn")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			// Two one-shot timers start from this tap. At 1 second the capture writes 1.png, and
			// at 3 seconds the file is read back. The two-second gap gives the capture, which
			// happens on a later draw, time to finish before the file check.
			activity.toastOnUIThread("please wait wallpaper", Toast.LENGTH_LONG);
			registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler){
					DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
					capture();
				}
			}));
			
			registerUpdateHandler(new TimerHandler(3.0f, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler){
					DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
					// Builds the same path that capture writes, starting from the storage root
					// rather than from storeSdcard.
					String path1 = Environment.getExternalStorageDirectory()+"/MilkShake/1.png";
					File imgFile  = new File(path1);
					if(imgFile.exists()){
						// Decodes the saved file and passes the bitmap to WallpaperManager. An
						// IOException is only printed, so no toast appears in that case.
						Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
						WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity);
						try {
							myWallpaperManager.setBitmap(myBitmap);
							activity.toastOnUIThread("Wallpaper selected",  Toast.LENGTH_LONG);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}else{
						activity.toastOnUIThread("NO Image Present",  Toast.LENGTH_LONG);
					}
				}
			}));
		}else if(buttonName.equals("faceBookBtn")){
			clickMusic[12].seekTo(0);
			clickMusic[12].play();
			// Same two-timer pattern as the wallpaper: capture 2.png at 0.2 seconds, then share it
			// at 2 seconds.
			registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback(){
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
					captureForShare();
				}
			}));
			
			registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback(){
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					DecoratingScene.this.unregisterUpdateHandler(pTimerHandler);
					
					File myFile = new File(Environment.getExternalStorageDirectory()+"/MilkShake/2.png");
					if(myFile.exists()){
						Intent sendIntent = new Intent();
		                sendIntent.setAction(Intent.ACTION_SEND);
		                // Sends the PNG as a file URI in EXTRA_STREAM, and Intent.createChooser
		                // lets the user pick the receiving app.
		                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(myFile));
		                sendIntent.setType("image/png");
		                Game activity = Game.getGameInstance();
		              //  Specify a String for the dialog box
		                activity.startActivity(Intent.createChooser(sendIntent,"Picture Share"));
					}else{
						activity.toastOnUIThread("No Image Present",  Toast.LENGTH_LONG);
					}
				}
			}));
		}else if(buttonName.equals("ratingLater")){
			clickMusic[1].seekTo(0);
			clickMusic[1].play();
			ratingLater.registerEntityModifier(new ScaleModifier(0.2f, 1.0f, 1.2f));
			// Leaves for the menu through the SceneManager singleton: the current scene is cleared
			// first, then the menu scene is shown.
			getSceneManager().clearCurrentScene(DecoratingScene.this);
			getSceneManager().showMenuScene();
		}else if(buttonName.equals("ratingMore")){
			clickMusic[1].seekTo(0);
			clickMusic[1].play();
			// Searches the store for the publisher, or on the web when no store app takes it.
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"ExampleStudio\"")));
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:\"ExampleStudio\"")));
			}
		}else if(buttonName.equals("ratingLikes")){
			clickMusic[1].seekTo(0);
			clickMusic[1].play();
				try {
					// Opens the details page for the id string, which is the scene's Java package
					// name, in a store app. It falls back to the web page when no activity handles
					// market: links.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.com.gr.yummymilkshake.makergames.scene")));
				} catch (ActivityNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.com.gr.yummymilkshake.makergames.scene")));
				}
		}
	}
	/**
	 * Shortcut to the SceneManager singleton.
	 */
	private SceneManager getSceneManager(){
		return SceneManager.getInstance();
	}
	/**
	 * Both remaining interface callbacks are empty in this scene, which reacts only to taps
	 * through identifyClickButton.
	 */
	@Override
	public void stopDesireFunction() {
	}
	@Override
	public void moveParticularSprite(String name, TouchEvent pEvent) {
	}

}
