/*
 * Shows a screen where the player picks one of four fruits before moving on to the fruit cutting
 * scene. createScene slides two backgrounds across and, after a 2 s timer, builds the title, fruit
 * sprites, check marks and the next button, then shows an ad. Each fruit and the next button get a
 * string tag and this scene as click handler, and identifyClickButton branches on those same tags.
 * A pick updates fruit_selection_array, the marks, the pulse animations and the shared
 * ResourcesManager difference value. The next button stays hidden and untouchable until a fruit is
 * picked; it then plays a sound and hands over to SceneManager.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.main_menu;
import com.com.gr.yummymilkshake.makergames.tpfile.select_fruit;
import com.com.gr.yummymilkshake.makergames.tpfile.shared_resources;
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
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class FruitSelectScene extends Scene implements SpriteClickHandler {

	
	/**
	 * Filled from the activity in createScene; only indexes 1 and 3 are used here, so the array
	 * must hold at least four entries.
	 */
	private Music[] clickMusic;
	private Game activity;
	
	
	private GameSprite bgSprite1,bgSprite2;
	private GameSprite strabbery,selectStrabbery;
	private GameSprite selectedOrange,selecteOrange;
	private GameSprite selectedLemon,selecteLemon;
	private GameSprite selectedBanana,selecteBanana;
	private GameSprite moveToNext,sceneText;

	private LoopEntityModifier mdfUnselected;

	/**
	 * One flag per fruit: 0 strawberry, 1 orange, 2 lemon, 3 banana. After any fruit click exactly
	 * one is true.
	 */
	boolean[] fruit_selection_array = new boolean[4];	
	String detectFun;
	
	

	 /**Creating the Scene**/
	 public void createScene(){
		 setCullingEnabled(true);
		 activity=Game.getGameInstance();
		//getting music array
         clickMusic = activity.getMusic();
		 /*scene function calls*/
		 sceneBg();
		  // The 2 s delay outlasts the 1.5 s background slide, so the fruits appear once the new
		  // background is in place.
		  registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
         	    
				@Override
				public void onTimePassed(final TimerHandler timerHandler) {
					// Unregistering makes the timer fire once instead of every 2 s.
					unregisterUpdateHandler(timerHandler);							
					sceneText();
					// fruitGroup must run before showSelected, which reads the mark sprites it
					// creates; moveToScene sets the next button that clicks later enable.
					resetSelected();
					fruitGroup();
					showSelected();
					moveToScene();
					loadIntertialAds();
				}
			}));
		
	}
	public String getDetectFun() {
		return detectFun;
	}
	public void setDetectFun(String detectFun) {
		this.detectFun = detectFun;
	}
	/* gettting the SceneManager instance */
	private SceneManager getSceneManager(){
		return SceneManager.getInstance();
	}
		
	 /**getting simple sprite on the game screen**/
	 private GameSprite getSimpleSprite(float xPos,float yPos,float width,float height,TextureRegion commonSimpleRegion){
			// x and width are converted with the "w" axis and y and height with the "h" axis, so
			// every layout number in this class goes through getSize before reaching the sprite.
			GameSprite commonSprite = new GameSprite(ResourcesManager.getInstance().getSize("w",xPos),ResourcesManager.getInstance().getSize("h",yPos),
					ResourcesManager.getInstance().getSize("w",width),ResourcesManager.getInstance().getSize("h",height),commonSimpleRegion,ResourcesManager.getInstance().getVbom());
			return commonSprite;
	}	
			
	 
	 /**
	  * The tag given here is the exact string identifyClickButton compares against, so the two
	  * must match.
	  */
	 private void performActionsOnSprite(GameSprite sprite, String distinguesh){
		 sprite.updateCurrentObject(distinguesh);
		 sprite.setClickHandler(this);
		 attachChild(sprite);
		 registerTouchArea(sprite);
	 }

     /*create animation*/
	private void animateMenuOption(GameSprite sprite){
		// Drops the pulse the sprite had, so the copy starts it afresh.
		sprite.clearEntityModifiers();
	 	// Each sprite gets its own copy because a modifier keeps its own elapsed time;
	 	// mdfUnselected must be set first or this throws a NullPointerException.
	 	sprite.registerEntityModifier(mdfUnselected.deepCopy());
	 		
	 }
	 /**
	  * Hiding alone would leave the button clickable, so its touch area is removed too.
	  */
	 private void disableButton(GameSprite sprite)
	 { 
		 sprite.setVisible(false);  
	 	 unregisterTouchArea(sprite);
	 }
	 
	 private void enableButton(GameSprite sprite)
	 { sprite.setVisible(true);  
	   registerTouchArea(sprite);
	}
	
	private void resetSelected(){     
	    for (int i=0;i < fruit_selection_array.length;i++) {
	        fruit_selection_array[i] = false;
	    }
	}
	
	/**
	 * Mark visibility mirrors the flags, using the index order of fruit_selection_array.
	 */
	private void showSelected(){
		selectStrabbery.setVisible(fruit_selection_array[0]);   
		selecteOrange.setVisible(fruit_selection_array[1]);
		selecteLemon.setVisible(fruit_selection_array[2]);
		selecteBanana.setVisible(fruit_selection_array[3]);
	}
	
	
	@Override
	    public void identifyClickButton(String name) {
		    // Rewinding first makes the sound restart on rapid clicks instead of continuing.
		    clickMusic[3].seekTo(0);
			clickMusic[3].play(); 
		    
	         // Each fruit branch clears the flags, restarts the pulse on the other three, stops it
	         // on the chosen one, marks it and enables the next button. For example an orange
	         // click sets index 1, shows selecteOrange and sets difference to 3; the values are
	         // strawberry 1, lemon 2, orange 3, banana 4.
	         if(name.equals("strabbery")){
				 resetSelected();
				 animateMenuOption(selectedOrange);
				 animateMenuOption(selectedLemon);
				 animateMenuOption(selectedBanana);
				 // Clearing stops the pulse where it is, so the chosen fruit keeps whatever scale
				 // it had reached between 0.678 and 0.876.
				 strabbery.clearEntityModifiers();
				 fruit_selection_array[0] = true;
				 showSelected();
				 enableButton(moveToNext);
				 ResourcesManager.getInstance().difference=1;
				 
			   } else if(name.equals("selectedOrange")){
				   resetSelected();			
				   animateMenuOption(selectedLemon);
				   animateMenuOption(selectedBanana);
				   animateMenuOption(strabbery);
				   selectedOrange.clearEntityModifiers();
				   fruit_selection_array[1] = true;
				   showSelected();	
				   enableButton(moveToNext); 
				   ResourcesManager.getInstance().difference=3;
				 
			   } else if(name.equals("selectedLemon")){
				   resetSelected();		
				   animateMenuOption(selectedOrange);
				   animateMenuOption(selectedBanana);
				   animateMenuOption(strabbery);
				   selectedLemon.clearEntityModifiers(); 
				    fruit_selection_array[2] = true;
				    showSelected();
				   enableButton(moveToNext);
				   ResourcesManager.getInstance().difference=2;
				  
		     } else if(name.equals("selectedBanana")){
				   resetSelected();
				   animateMenuOption(selectedOrange);
				   animateMenuOption(selectedLemon);
				   animateMenuOption(strabbery);
				   selectedBanana.clearEntityModifiers(); 
				   fruit_selection_array[3] = true;
				   showSelected();
				   enableButton(moveToNext);
				   ResourcesManager.getInstance().difference=4;
				
		     }else if(name.equals("moveToNext")){
				   // The click sound just started at the top of this method is stopped and
				   // replaced by sound 1 for the transition.
				   clickMusic[3].seekTo(0);
				   clickMusic[3].pause();
				   clickMusic[1].seekTo(0);
				   clickMusic[1].play();
			 	   // This scene is cleared before the next one is shown.
			 	   getSceneManager().clearCurrentScene(this);
				   getSceneManager().showFruitCuttingScene(); 
		 }
}
	
	 /**
	  * Required by SpriteClickHandler; this scene has nothing to stop.
	  */
	 @Override
	    public void stopDesireFunction() {
		
	 }
    
	
	 /**scene background**/
	 private void sceneBg( )
	 {
			// bgSprite1 slides from x 1 to -100 over 1.5 s, leaving to the left while bgSprite2
			// enters from 99 to 0.
			bgSprite1 =getSimpleSprite(0,0,100,100,ResourcesManager.getInstance().menuRegion[main_menu.BG_BG_ID]);
			attachChild(bgSprite1);
			bgSprite1.registerEntityModifier(new MoveModifier(1.5f,ResourcesManager.getInstance().getSize("w",1),ResourcesManager.getInstance().getSize("w",-100)
							,ResourcesManager.getInstance().getSize("h",0),ResourcesManager.getInstance().getSize("h",0)));
			 
			bgSprite2 =getSimpleSprite(0,0,100,100,ResourcesManager.getInstance().selectFruitRegion[select_fruit.BG_ID]);
			bgSprite2.registerEntityModifier(new MoveModifier(1.5f,ResourcesManager.getInstance().getSize("w",99),ResourcesManager.getInstance().getSize("w",0)
					,ResourcesManager.getInstance().getSize("h",0),ResourcesManager.getInstance().getSize("h",0)));
		 		
			 // bgSprite2 is attached a frame later through this timer; being attached after
			 // bgSprite1, it draws over it.
			 registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback()
					 		      {
				                @Override
				                public void onTimePassed(TimerHandler pTimerHandler)
				                            {
				                	  unregisterUpdateHandler(pTimerHandler);
				                	  attachChild(bgSprite2);

				                              }
				                   }));	
		}
	
	 private void sceneText()
	 {
		 // Created inside the 2 s timer, so the title appears with the fruits.
		 sceneText = getSimpleSprite(13f,6.432f,75f,15f,ResourcesManager.getInstance().selectFruitRegion[select_fruit.TEXT_ID]);
		 attachChild(sceneText);
	 }

	private void fruitGroup(){
		// Only stored here; other code can read it through getDetectFun.
		setDetectFun("fruit_group");
		// A copy of this one loop (0.876 to 0.678 to 0.876, 5 s per cycle) is registered on every
		// unselected fruit. It must exist before the create calls, because they call
		// animateMenuOption.
		mdfUnselected =new LoopEntityModifier(
							new SequenceEntityModifier( new ScaleModifier(2.5f, 0.876f,0.678f), 
							new ScaleModifier(2.5f, 0.678f,0.876f)));   
		    // Fruits are attached before the marks, so each mark draws over its fruit.
		    createStraberry();
			createLemon();
			createOrange();
			createBanana();
			createStraberrySelc();
			createLemonSelection();
			createBananaSelection();
			createOrangeSelection();
	   }
	   
	private void createStraberry()
	{
		// Fruits form a 2x2 grid at x 10 or 60 and y 27.456 or 53, each 25 by 20.
		strabbery =getSimpleSprite(10,27.456f,25,20,ResourcesManager.getInstance().sharedBgRegion[shared_resources.STRAWBERRY_ID]);
		performActionsOnSprite(strabbery, "strabbery");
		animateMenuOption(strabbery);

	}
	private void createStraberrySelc()
	{
		// Each mark sits 12 right and 10 below its fruit's corner, sized 10 by 10, and is not
		// touchable.
		selectStrabbery =getSimpleSprite(22,37.456f,10,10,ResourcesManager.getInstance().selectFruitRegion[select_fruit.SELECT_ID]);
		attachChild(selectStrabbery);
	}
	
	
	private void createLemon()
	  {
		    selectedLemon =getSimpleSprite(60,27.456f,25,20,ResourcesManager.getInstance().sharedBgRegion[shared_resources.LEMON_ID]);
			performActionsOnSprite(selectedLemon, "selectedLemon");
			animateMenuOption(selectedLemon);
			
		
	}
	private void createLemonSelection()
	{
		selecteLemon =getSimpleSprite(72,37.456f,10,10,ResourcesManager.getInstance().selectFruitRegion[select_fruit.SELECT_ID]);
		attachChild(selecteLemon);
	}
	
	private void createOrange()
	 {
			selectedOrange =getSimpleSprite(10,53f,25,20,ResourcesManager.getInstance().sharedBgRegion[shared_resources.ORANGE_ID]);
			performActionsOnSprite(selectedOrange, "selectedOrange");
			animateMenuOption(selectedOrange);
			
	 }
	private void createOrangeSelection()
	{
		selecteOrange =getSimpleSprite(22,63.456f,10,10,ResourcesManager.getInstance().selectFruitRegion[select_fruit.SELECT_ID]);
		attachChild(selecteOrange);
	}
	
	private void createBanana()
	{
		   selectedBanana =getSimpleSprite(60,53f,25,20,ResourcesManager.getInstance().sharedBgRegion[shared_resources.BANANA_ID]);
		   performActionsOnSprite(selectedBanana, "selectedBanana");
		   animateMenuOption(selectedBanana);
		  
	}
	private void createBananaSelection()
	{
		selecteBanana =getSimpleSprite(72,63.456f,10,10,ResourcesManager.getInstance().selectFruitRegion[select_fruit.SELECT_ID]);
		attachChild(selecteBanana);
	}
	
	 private void moveToScene( )
	 {
		// Created touchable through performActionsOnSprite, then hidden at once until a fruit is
		// chosen.
		moveToNext =getSimpleSprite(70,78,25,10,ResourcesManager.getInstance().sharedBgRegion[shared_resources.BTN_NEXT_ID]);
		performActionsOnSprite(moveToNext, "moveToNext");
		disableButton(moveToNext);
		
	 }

	/**
	 * Required by SpriteClickHandler; sprites in this scene are not dragged.
	 */
	@Override
	public void moveParticularSprite(String name, TouchEvent event) {
		
	}
		private void loadIntertialAds(){
		    // The ad calls run on the UI thread; showing first then loading prepares the next ad
		    // for later use.
		    activity.runOnUiThread(new Runnable() {
		    	
				@Override
				public void run() {
				    ResourcesManager.getInstance().activity.startAppAds.showAd();
				    ResourcesManager.getInstance().activity.startAppAds.loadAd();
				    
				}
			});
		  }
}
