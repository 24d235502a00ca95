/*
 * Builds the main menu scene and reacts to its buttons. createScene takes the Game activity and
 * its click sounds, then slides the splash image out and the menu background in. A two-second
 * timer then adds the title, play and store buttons and shows the ad view. The play and store
 * buttons are named and handed this scene as click handler, so taps come back to
 * identifyClickButton by name. Play animates every element away and switches to the fruit
 * selection scene through SceneManager, while store opens a web page. createScene must run before
 * any tap, because it sets activity and clickMusic.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.com.gr.yummymilkshake.makergames.tpfile.main_menu;
import com.com.gr.yummymilkshake.makergames.tpfile.splash_screen;
import com.example.spritetouch.GameSprite;
import com.gr.yummymilkshake.makergames.game.Game;
import com.gr.yummymilkshake.makergames.interfaces.SpriteClickHandler;
import com.gr.yummymilkshake.makergames.manager.ResourcesManager;
import com.gr.yummymilkshake.makergames.manager.SceneManager;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MenuScene extends Scene implements SpriteClickHandler {
	/**
	 * Set in createScene; launch and showAds go through it to reach Android, so they fail if
	 * called before createScene.
	 */
	private Game activity;
	GameSprite menuBg,titleButton;
	private GameSprite storeButton,playButton,bgSprite1, bgSprite2;
	/**
	 * Only index 1 is used, as the click sound for every button.
	 */
	private Music[] clickMusic;
	
	public void createScene() {
		setCullingEnabled(true);
		activity = Game.getGameInstance();
		clickMusic = activity.getMusic();
		menuBackground();
		// show the buttons only after the background has moved in
		registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {
					// Fires once, after 2 s, which is later than the 1.5 s background slide, so
					// the buttons arrive on a settled background.
					public void onTimePassed(TimerHandler timerHandler) {
						// Takes the spent one-shot handler off the scene's update list.
						unregisterUpdateHandler(timerHandler);
						menuTitleButton();
						menuPlayButton();
						menuStoreButton();
						showAds();
					}
				}));
	}

	/**
	 * Moves obj from where it is now to the target over t seconds with a bounce ease. The target
	 * is given in the same units as getSimpleSprite and converted through getSize; for example,
	 * the store button created at (5, 100) lands at (5, 60) after 2 s.
	 */
	private void moveMenuOption(GameSprite obj,float t,float x,float y){
		obj.registerEntityModifier(new MoveModifier(t, obj.getX(), ResourcesManager.getInstance().getSize("w",x), obj.getY(), ResourcesManager.getInstance().getSize("h",y), EaseBounceOut.getInstance()));
	}
	/**
	 * Asks the system to open url with a VIEW intent started from the Game activity, so whichever
	 * app handles the link opens it. The queried activity list only decides whether the same URI
	 * is set a second time.
	 */
	public void launch(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (list.size() == 0) {
			intent.setData(Uri.parse(url));
		}
		activity.startActivity(intent);
	}

	private void menuTitleButton() {
		// The title sits at (12, 6) with size 75 by 24. It is attached but not registered as a
		// touch area, so taps on it never reach identifyClickButton.
		titleButton = getSimpleSprite(12, 6, 75, 24, ResourcesManager.getInstance().menuRegion[main_menu.BTNS_AND_TITLE_TITLE_ID]);
		attachChild(titleButton);
		// Takes the titleButton branch, which ignores the two zero values.
		animateMenuOption(titleButton,"titleButton",0,0);

	}
	private void menuStoreButton() {
		// Starts at y 100, the same value the full-height background uses, and then rises to y 60.
		storeButton = getSimpleSprite(5, 100, 25, 13, ResourcesManager.getInstance().menuRegion[main_menu.BTNS_AND_TITLE_BTN_MORE_ID]);
		performActionsOnSprite(storeButton, "storeButton");
		// 0.8 is the resting scale; the click and exit animations in identifyClickButton start
		// from 0.8.
		storeButton.setScale(0.8f);
		moveMenuOption(storeButton,2,5,60);
	}
	private void menuPlayButton() {
		playButton = getSimpleSprite(70, 100, 25, 13, ResourcesManager.getInstance().menuRegion[main_menu.BTNS_AND_TITLE_BTN_PLAY_ID]);
		performActionsOnSprite(playButton, "playButton");
		playButton.setScale(0.8f);
		moveMenuOption(playButton,2,70,60);
	} 
	
	/**
	 * Both images move up together in 1.5 s. The splash image goes from y 1 to y -100 while the
	 * menu background rises from y 99 to y 0, so the menu background pushes the splash image off
	 * screen.
	 */
	private void menuBackground() {
		bgSprite1 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().splashRegion[splash_screen.LOADING_ID]);
		attachChild(bgSprite1);
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 0), ResourcesManager.getInstance().getSize("w", 0),
				ResourcesManager.getInstance().getSize("h", 1), ResourcesManager.getInstance().getSize("h",-100)));
		
		// Its modifier only advances once the sprite is attached and updated by the scene. The
		// 0.01 s timer attaches it after bgSprite1, so it is drawn above the splash image, and the
		// buttons attached later are drawn above both.
		bgSprite2 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().menuRegion[main_menu.BG_BG_ID]);
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f,
				ResourcesManager.getInstance().getSize("w", 0), ResourcesManager.getInstance().getSize("w", 0),
				ResourcesManager.getInstance().getSize("h", 99), ResourcesManager.getInstance().getSize("h",0)));
		
		registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					public void onTimePassed(TimerHandler timerHandler) {
						unregisterUpdateHandler(timerHandler);
						attachChild(bgSprite2);
					}
				}));
		
		}
	/** used to animate main menu options
		@param: sprite, buttonName, startFrom, endTo*/
	private void animateMenuOption(GameSprite sprite,String buttonName, float startfrom, float endTo ) {

		// Store and play loop endlessly between endTo and startfrom in 3 s cycles, with a back-out
		// ease on the first half.
		if (buttonName.equals("storeButton")) {
			sprite.registerEntityModifier(
	                new LoopEntityModifier(
	                        new SequenceEntityModifier(
	                                new MoveYModifier(1.5f, endTo,startfrom,EaseBackOut.getInstance()),
	                                new MoveYModifier(1.5f, startfrom, endTo)
	                                )));
			
		} else if (buttonName.equals("playButton")) {
			sprite.registerEntityModifier(
	                new LoopEntityModifier(
	                        new SequenceEntityModifier(
	                                new MoveYModifier(1.5f, endTo,startfrom,EaseBackOut.getInstance()),
	                                new MoveYModifier(1.5f, startfrom, endTo)
	                                )));
			
		} else if (buttonName.equals("titleButton")) {			
			// Grows the title from 0 to 1.3, shrinks it to 0.8, waits 1 s, then rocks it between
			// 10 and -10 degrees forever, one swing every 4 s.
			sprite.registerEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(1.5f, 0f, 1.3f),
						new ScaleModifier(1.5f, 1.3f, 0.8f),
						new DelayModifier(1f),
						            new LoopEntityModifier(
						                new SequenceEntityModifier(
						                        new RotationModifier(2f, 10, -10),
						                        new RotationModifier(2f, -10, 10)
						                )))
						);
		} else {
			// Any other name gets a faster 1 s up-and-down loop.
			sprite.registerEntityModifier(
	                new LoopEntityModifier(
	                        new SequenceEntityModifier(
	                                new MoveYModifier(0.5f, startfrom,endTo),
	                                new MoveYModifier(0.5f, endTo, startfrom)
	                                                 )));
		}

	}
	/**
	 * used to pic simple sprite x & y pos passed
	 * width & height passed, region passed*/
	private GameSprite getSimpleSprite(float X, float Y, float sW, float sH, TextureRegion commonSimpleRegion) {
		// x and width go through getSize with "w", and y and height with "h". This is the same
		// helper SplashScene uses, so both scenes place sprites alike.
		GameSprite commonSprite = new GameSprite((ResourcesManager.getInstance().getSize("w", X)), (ResourcesManager.getInstance().getSize("h", Y)),
				(ResourcesManager.getInstance().getSize("w", sW)), (ResourcesManager.getInstance().getSize("h", sH)),
				commonSimpleRegion,ResourcesManager.getInstance().getVbom());
		return commonSprite;
	}

	/** Names the sprite, makes this scene its click handler, attaches it
	 * and registers it as touch area*/
	private void performActionsOnSprite(GameSprite sprite, String distinguesh) {
		// The name stored here is the string identifyClickButton compares, so it must stay exactly
		// "playButton" or "storeButton".
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		attachChild(sprite);
		// Without the touch area the scene would never pass touches to the sprite, and no click
		// would arrive.
		registerTouchArea(sprite);
	}
	/**
	 * Used to check while which button is currently clicked or pressed
	 * check that button & resume appropriate task*/
	@Override
	public void identifyClickButton(String buttonName) {
		// Rewinding first makes rapid taps restart the sound instead of continuing a half-played
		// one.
		clickMusic[1].seekTo(0);
		clickMusic[1].play();
		if (buttonName.equals("playButton")) {
			// Drops the bounce-in so it cannot fight the click scale and exit move.
			playButton.clearEntityModifiers();
			playButton.registerEntityModifier(new SequenceEntityModifier(
					// used to click effect of game buttons					
					new ScaleModifier(0.5f, 0.8f, 1.1f,EaseElasticOut.getInstance()),
					new ScaleModifier(0.3f, 1.1f, 0.8f,EaseElasticOut.getInstance())));
			storeButton.clearEntityModifiers();
			titleButton.clearEntityModifiers();
			
			// Play flies right to x 110 and store left to x -100 in 1 s, while the title grows and
			// shrinks to 0 in 1 s. The 1 s timer below therefore switches scenes just as these
			// finish.
			moveMenuOption(playButton,1f,110,60);moveMenuOption(storeButton,1f,-100,60);
			titleButton.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.3f),new ScaleModifier(0.5f, 1.3f, 0.0f)));
			registerUpdateHandler(new TimerHandler(1,
					new ITimerCallback() {
						public void onTimePassed(TimerHandler pTimerHandler) {
							// The menu is cleared first, then the fruit selection scene is shown.
							getSceneManager().clearCurrentScene(MenuScene.this);
							getSceneManager().showSelectFruitScene();
						}

					}));

		} else if (buttonName.equals("storeButton")) {
			clickMusic[1].play();
			clickMusic[1].seekTo(0);
			String urlPlayStore = "https://play.google.com/store/search?q=sampledeveloper";
			// The menu stays in place while the external page opens.
			launch(urlPlayStore);
		}
	}
	/**
	 * Used to scene manager to perform task need it
	 * or to clear the scene, at perticuler time*/
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	/**
	 * Starts a looping scale effect on the play button*/
	@Override
	public void stopDesireFunction() {
		// Adds a repeating shrink from 1.1 to 1.0 every 0.7 s on top of whatever the play button
		// already runs. It needs playButton, which only exists after the 2 s timer in createScene.
		playButton.registerEntityModifier(new LoopEntityModifier(
											new SequenceEntityModifier(		
											new ScaleModifier(0.7f, 1.1f, 1.0f))));
		
	}
	/**
	 * Menu sprites are not dragged, so touch moves are ignored.
	 */
	@Override
	public void moveParticularSprite(String spriteName, TouchEvent touchEvent) {
		
	}

	private void showAds() {
		// The ad view is an Android view, so its layout and visibility are changed on the UI
		// thread rather than on the engine's update thread. It is pinned to the bottom centre of
		// its RelativeLayout parent.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RelativeLayout.LayoutParams layParams1 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
				activity.adStartApp.setLayoutParams(layParams1);
				activity.adStartApp.setVisibility(View.VISIBLE);
			}
		});

	}

}
