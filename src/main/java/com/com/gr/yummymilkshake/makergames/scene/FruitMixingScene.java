/*
 * Builds the milkshake mixing step as a scene of touchable sprites: a sliding background, a shaker
 * jug with a lid, milk, cream, sugar and the plate of the fruit whose number is read from
 * ResourcesManager.difference. Taps reach identifyClickButton as string names, and boolean flags
 * force a fixed order: lid, fruit plate, milk, cream, sugar, then the next button. Most steps hide
 * the tapped item, move an animated copy toward the jug, and use TimerHandler callbacks to put a
 * filled-jug sprite in place, hide the copy and start the next item's pulse. createScene must run
 * first, because it fills activity and clickMusic, which later methods read.
 */
package com.com.gr.yummymilkshake.makergames.scene;

import com.com.gr.yummymilkshake.makergames.tpfile.fruit_ingredient;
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
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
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
 * Acts as its own SpriteClickHandler: every sprite set up through performActionsOnSprite or
 * capOfJug gets this scene as its click handler.
 */
public class FruitMixingScene extends Scene implements SpriteClickHandler {

	private Game activity;
	/**
	 * Sound array taken from the Game in createScene; this scene plays indices 1, 3, 5, 8, 10 and
	 * 11, so the array needs at least 12 entries.
	 */
	private Music[] clickMusic;
	/**
	 * At most one plate field is ever set, the one matching difference. The jug fields are filled
	 * only when their step's timer fires.
	 */
	private GameSprite packOfCream;
	private GameSprite jarOfMilk;
	private GameSprite jarOfSugar;
	private GameSprite plateOfStrawberry;
	private GameSprite plateOfLemon;
	private GameSprite plateOfOrange;
	private GameSprite plateOfBanana;
	private GameSprite capOfJug;
	private GameSprite jagOfBanana;
	private GameSprite jagOfLemon;
	private GameSprite jagOfOrange;
	private GameSprite jagOfShaker;
	private GameSprite jagOfStraberry;
	private GameSprite jagOfCream;
	private GameAnimatedSprite jagOfMilk;


	/**
	 * Animated copies that travel from an item's slot toward the jug; each is created on its step
	 * and later hidden, never detached.
	 */
	private GameAnimatedSprite sugarAnimatedSprite;
	private GameAnimatedSprite creamAnimatedSprite;
	private GameAnimatedSprite milkAnimatedSprite;
	private GameAnimatedSprite strawberryAnimated;
	private GameAnimatedSprite orangeAnimated;
	private GameAnimatedSprite lemonAnimated;
	private GameAnimatedSprite bnanaAnimated;
	private GameSprite moveToNext;
	private GameSprite bgSprite1;
	private GameSprite bgSprite2;
	/**
	 * Step gates for identifyClickButton: a branch runs only while its flag is true. animate()
	 * sets only the fruit flag that matches difference. milkFlag, creamFlag and sugarFlag are set
	 * by the previous step's branch at the moment of its tap.
	 */
	private boolean bnanaFalg;
	private boolean orangeFlag;
	private boolean lemonFlag;
	private boolean milkFlag;
	private boolean strawberryFlag;
	private boolean creamFlag;
	private boolean sugarFlag;
	/**
	 * True from the first lid tap until half a second after the lid's drop ends, so a second tap
	 * cannot start another drop while one is running.
	 */
	private boolean capFlag = false;

	/**
	 * Assigns activity and clickMusic before anything reads them, starts the background slide, and
	 * waits 2 s before adding the items, which is after the 1.5-second slide has ended.
	 */
	public void createScene() {

		this.setCullingEnabled(true);
		activity = Game.getGameInstance();
		clickMusic = activity.getMusic(); //gets music array from game

		//creates background sprites
		mixingSceneBg();


		//registers an update handler for scene
		registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

			// Removes itself first, so this setup runs only once.
			@Override
			public void onTimePassed(TimerHandler timerHandler) {

				//unregisters update handler
			unregisterUpdateHandler(timerHandler);  

			//creates the scene's items, including the fruit selected in scene one
			jagOfShaker();
			bowlOfSugar();
			// Children draw in the order they are attached, so the lid, attached after the empty
			// jug, draws on top of it.
			capOfJug(); 
			jarOfMilk();
			packOfCream(); 
			// Adds only the plate for the chosen fruit; animate() later uses the same difference
			// mapping, so it only touches the plate created here.
			checksFruit(); 
			// The next button is created now but stays hidden and untouchable until the sugar step
			// enables it.
			moveToScene(); 

			activity.showHeyzAp();

			}  
		}));  

	}  

	private SceneManager getSceneManager()  
	{  
		return SceneManager.getInstance();  
	}  

	//function to disable sprites
	private void disableButton(GameSprite sprite)  
	{  
		// Hiding alone would still leave the sprite touchable, so its touch area is removed as
		// well.
		sprite.setVisible(false); 
		this.unregisterTouchArea(sprite); 
	}  

	//function to enable sprites
	private void enableButton(GameSprite sprite)  
	{  
		// Undoes disableButton; used only for moveToNext when the sugar step finishes.
		sprite.setVisible(true); 
		this.registerTouchArea(sprite); 
	}  

	//creates a sprite
	private GameSprite getSimpleSprite(float x, float y, float sw, float sh,  
			TextureRegion commonSimpleRegion) {  
		// x and width go through ResourcesManager.getSize with "w", y and height with "h", so
		// callers pass layout values and getSize turns them into scene coordinates.
		GameSprite commonSprite = new GameSprite(ResourcesManager.getInstance().getSize("w", x),
				ResourcesManager.getInstance().getSize("h", y), ResourcesManager.getInstance().getSize("w", sw), 
				ResourcesManager.getInstance().getSize("h", sh), commonSimpleRegion, ResourcesManager.getInstance().getVbom());
		return commonSprite;  
	}  


	//creates an animated sprite
	public GameAnimatedSprite getAnimatedSprite(float x, float y, float sw, float sh,  
			TiledTextureRegion imageRegion) {  

		// Same conversion as getSimpleSprite, for a tiled region whose frames are played later
		// with animate.
		GameAnimatedSprite animatedSprite = new GameAnimatedSprite(ResourcesManager.getInstance().getSize("w", x),
				ResourcesManager.getInstance().getSize("h", y), ResourcesManager.getInstance().getSize("w", sw),
				ResourcesManager.getInstance().getSize("h", sh), imageRegion, ResourcesManager.getInstance().getVbom());
		return animatedSprite;  
	}   

	//perform action on sprite function
	private void performActionsOnSprite(GameSprite sprite, String distinguesh)  
	{  

		// identifyClickButton branches on names like this one. None of its branches names a jug
		// sprite, so tapping a jug has no effect there.
		sprite.updateCurrentObject(distinguesh);  
		sprite.setClickHandler(this);  
		attachChild(sprite);  
		registerTouchArea(sprite);  
	}  


	//function to animate sprites
	private void animate()
	{

		// Runs when the lid is tapped. difference values 1 to 4 pick strawberry, lemon, orange or
		// banana, the same mapping checksFruit used, so the plate touched is the one it created.
		// Any other value starts no pulse and sets no fruit flag, so no fruit branch can run.
		int difference = ResourcesManager.getInstance().difference;

		//animates strawberry plate
		if(difference == 1)
		{
			// Each loop shrinks the plate to 0.678 of its size in 0.5 s and grows it back in 0.5
			// s, a 1-second pulse that repeats without end.
			plateOfStrawberry.registerEntityModifier(new LoopEntityModifier
					(new SequenceEntityModifier
							(new ScaleModifier(0.5f, 1.000f, 0.678f), new ScaleModifier(0.5f, 0.678f, 1.000f))));
			strawberryFlag = true;
		}
		//else animate lemon plate
		else if(difference == 2)
		{
			plateOfLemon.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
			lemonFlag = true;
		}
		else if(difference == 3)
		{
			plateOfOrange.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
			orangeFlag = true;
		}
		else if(difference == 4)
		{
			plateOfBanana.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
			bnanaFalg = true;
		}
	}

	/**
	 * fucntion to animate menu options
	 * */
	private void animateMenuOption(GameSprite sprite, String spriteName, float fromY, float toY) 
	{
		// The pulse is chosen by the name string, not by the sprite passed in. Most names get the
		// 1 to 0.678 to 1 loop; plateOfBanana pulses more gently to 0.878, and capOfJug runs 1.2
		// to 1.0 to 1.2, so it starts enlarged. fromY and toY are read only by the else branch.
		if(spriteName.equals("plateOfStrawberry"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("plateOfOrange"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("plateOfBanana"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.878f), 
							new ScaleModifier(0.5f, 0.878f, 1.000f))));
		}
		else if(spriteName.equals("plateOfLemon"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("jarOfMilk"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("packOfCream"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("selectOrange"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("jarOfSugar"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.000f, 0.678f), 
							new ScaleModifier(0.5f, 0.678f, 1.000f))));
		}
		else if(spriteName.equals("capOfJug"))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new ScaleModifier(0.5f, 1.200f, 1.000f), 
							new ScaleModifier(0.5f, 1.000f, 1.200f))));
		}
		else
		{
			// For unmatched names, the sprite bobs between fromY and toY. Every call in this scene
			// passes a name that has its own branch.
			sprite.registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new MoveYModifier(0.5f, fromY, toY), new MoveYModifier(0.5f, toY, fromY))));

		}
	}
	//function disable button
	private void disableSprite(GameSprite sprite)  
	{  
		// Same two steps as disableButton; the two methods can be used in place of each other.
		sprite.setVisible(false); 
		this.unregisterTouchArea(sprite);
	}  



	/**
	 * functions to create controls for mixing scene
	 * */

	//creates background using texture regions
	private void mixingSceneBg()  
	{  
		// Both backgrounds use the same region at layout size 100 by 100 and slide left for 1.5 s.
		// bgSprite1 goes from x 1 to x -100, while bgSprite2 goes from x 99 to x 0, so the second
		// image follows the first and comes to rest at the origin.
		bgSprite1 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedBgRegion[shared_resources.BG_ID]); //creates a background sprite
		attachChild(bgSprite1); 
		bgSprite1.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 1),  ResourcesManager.getInstance().getSize("w", -100) 
				, ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));

		//sets second background image
		bgSprite2 = getSimpleSprite(0, 0, 100, 100, ResourcesManager.getInstance().sharedBgRegion[shared_resources.BG_ID]); 
		// An entity's modifiers only advance once it is in the scene, so this slide starts when
		// the timer below attaches bgSprite2, 0.01 s after bgSprite1 starts.
		bgSprite2.registerEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 99),  ResourcesManager.getInstance().getSize("w", 0) 
				, ResourcesManager.getInstance().getSize("h", 0), ResourcesManager.getInstance().getSize("h", 0)));

		//registers an timer call back for anchoring second background to the screen
		registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				// Removes the finished handler so it does not stay registered on the scene.
				unregisterUpdateHandler(pTimerHandler);

				// Attached after bgSprite1, so it draws above it where the two overlap.
				attachChild(bgSprite2); 
			}
		})); 
	}  


	/**
	 * function to check which fruit has been selected from scene one 
	 * */
	
	private void checksFruit()
	{
		// 1 picks the strawberry plate, 2 lemon, 3 orange and 4 banana; any other value creates no
		// plate.
		int fruit = ResourcesManager.getInstance().difference;

		if (fruit == 1) {
			plateOfStrawberry(); 
		} else if (fruit == 2) {
			plateOfLemon();
		} else if (fruit == 3) {
			plateOfOrange();
		} else if (fruit == 4) {
			plateOfBanana(); 
		}
	}

	//function to create jar of milk
	private void jarOfMilk()
	{ 
		// Milk, cream and sugar are all scaled to 0.897 and sit left to right at x 5, 32 and 63 (y
		// 20, 20 and 26).
		jarOfMilk = getSimpleSprite(5, 20, 20, 17, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.MILK_ID]);  
		jarOfMilk.setScale(0.897f); 
		
		performActionsOnSprite(jarOfMilk, "jarOfMilk"); 
	}  

	//function to create pack of cream
	private void packOfCream()
	{ 
		packOfCream = getSimpleSprite(32, 20, 20, 17, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.Cr_1_ID]);  
		packOfCream.setScale(0.897f); 
		
		performActionsOnSprite(packOfCream, "packOfCream"); 
	}  

	//function to create bowl of sugar
	private void bowlOfSugar()
	{ 
		jarOfSugar = getSimpleSprite(63, 26, 30, 13, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.SUGAR_ID]);  
		jarOfSugar.setScale(0.897f); 
		
		performActionsOnSprite(jarOfSugar, "jarOfSugar"); 
	}  

	//function to create plate of strawberry
	private void plateOfStrawberry()
	{ 
		// All four plates share one slot, x 9, y 53.675, 36 by 8, and only their texture differs;
		// checksFruit creates at most one of them.
		plateOfStrawberry = getSimpleSprite(9, 53.675f, 36, 8, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.ST_03_ID]);  
		
		performActionsOnSprite(plateOfStrawberry, "plateOfStrawberry"); 
	}  

	//function to create plate of lemon
	private void plateOfLemon()
	{ 
		plateOfLemon = getSimpleSprite(9, 53.675f, 36, 8, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.LM_03_ID]);  
		
		performActionsOnSprite(plateOfLemon, "plateOfLemon"); 
	}  

	//function to create plate of orange
	private void plateOfOrange()
	{ 
		plateOfOrange = getSimpleSprite(9, 53.675f, 36, 8, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.A_0R_03_ID]);  
		
		performActionsOnSprite(plateOfOrange, "plateOfOrange"); 
	}  

	//function to create plate of banana
	private void plateOfBanana()
	{ 
		plateOfBanana = getSimpleSprite(9, 53.675f, 36, 8, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.BN_03_ID]);  
		
		performActionsOnSprite(plateOfBanana, "plateOfBanana"); 
	}  


	//function to create jug/shaker
	private void jagOfShaker()
	{ 
		// The empty jug and every filled-jug sprite use x 52, y 40, 36 by 26 and scale 0.743, so
		// each later jug is drawn over the earlier ones, because it is attached later.
		jagOfShaker = getSimpleSprite(52, 40, 36, 26, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_EMPTY_ID]);  
		jagOfShaker.setScale(0.743f); 
		
		performActionsOnSprite(jagOfShaker, "jagOfShaker"); 
	}  

	//function to create jug of milk
	private void jugOfMilk()
	{ 
		// The pour sprite is built now but attached 2 s later, after milkAnimated's 1.5-second
		// move toward the jug has ended.
		jagOfMilk = getAnimatedSprite(58, 48, 22, 12, ResourcesManager.getInstance().milkPourAnim);
		jagOfMilk.setScale(0.743f); 
		
		registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler timerHandler) {

				attachChild(jagOfMilk); 

				// Frames 0, 1 and 2 last 1700, 500 and 600 ms, 2.8 s in all.
				jagOfMilk.animate(new long[]{1700, 500, 600}, new int[]{0, 1, 2}, 0); 
				
				// Sound 10 is rewound and looped; the jarOfMilk branch turns looping off 5 s after
				// the tap, about 3 s after it starts here.
				clickMusic[10].seekTo(0); 
				clickMusic[10].play(); 
				clickMusic[10].setLooping(true); 

			}
		}));  
	}  

	//function to create jug of cream
	private void jugOfCream()
	{ 
		// Called twice in the flow, after the cream step and again after the sugar step. Each call
		// builds a new cream-pour sprite and reassigns jagOfCream, so the first sprite stays
		// attached beneath the second.
		clickMusic[8].seekTo(0); 
		clickMusic[8].play(); 
		
		jagOfCream = getSimpleSprite(58, 44, 20, 10, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.CREAM_POUR_ID]);  
		jagOfCream.setScale(0.743f); 
		
		performActionsOnSprite(jagOfCream, "jagOfCream"); 
	}  

	//function to create cap of jug 
	private void capOfJug()
	{ 
		capOfJug = getSimpleSprite(53, 39.172f, 28.665f, 6, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_LID_ID]);  
		
		capOfJug.updateCurrentObject("capOfJug");  
		capOfJug.setClickHandler(this);  
		attachChild(capOfJug);  
		registerTouchArea(capOfJug);  
		
		// The two zeros are never read, because capOfJug has its own scale branch.
		animateMenuOption(capOfJug, "capOfJug", 0.0f, 0.0f); 
	}  

	//function to create jug of banana
	private void JugOfBanana()
	{ 
		jagOfBanana = getSimpleSprite(52, 40, 36, 26, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_BANANA_ID]);  
		jagOfBanana.setScale(0.743f);  
		
		performActionsOnSprite(jagOfBanana, "jagOfBanana"); 
	}  

	//function to create jug of lemon
	private void JugOfLemon()
	{ 
		jagOfLemon = getSimpleSprite(52, 40, 36, 26, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_LEMON_ID]);  
		jagOfLemon.setScale(0.743f); 
		
		performActionsOnSprite(jagOfLemon, "jagOfBanana"); 
	}  

	//function to create jug of orange
	private void jugOfOrange()
	{ 
		jagOfOrange = getSimpleSprite(52, 40, 36, 26, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_ORANGE_ID]);  
		jagOfOrange.setScale(0.743f);  
		
		performActionsOnSprite(jagOfOrange, "jagOfOrange");

	}  

	//function to create jug of strawberry
	private void jugOfStrawberry()
	{ 
		jagOfStraberry = getSimpleSprite(52, 40, 36, 26, ResourcesManager.getInstance().fruitMixingRegion[fruit_ingredient.JUG_STRAWBERRY_ID]);  
		jagOfStraberry.setScale(0.743f);  
		
		performActionsOnSprite(jagOfStraberry, "jagOfStraberry"); 
	}  


	/**
	 * functions to create an animation of milk packs
	 * */

	//animates milk jar
	private void milkAnimated()
	{
		// Starts over the milk jar at (5, 20) and moves in 1.5 s to (64.678, 34) near the jug.
		// Frames last 1500, 500, 600 and 12000 ms, and the sprite is hidden at 5 s, during the
		// long last frame.
		milkAnimatedSprite = getAnimatedSprite(5, 20, 25, 20, ResourcesManager.getInstance().milkRegion);  
		attachChild(milkAnimatedSprite);  
		milkAnimatedSprite.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 5),  
						ResourcesManager.getInstance().getSize("w", 64.678f) , ResourcesManager.getInstance().getSize("h", 20), ResourcesManager.getInstance().getSize("h", 34)))); 
		milkAnimatedSprite.animate(new long[]{1500, 500, 600, 12000}, new int[]{0,1,2,3},0);
	}  

	//animates pack of cream
	private void creamAnimated()
	{
		// Moves from the cream slot (32, 20) to the same point as the milk, (64.678, 34), in 1.5
		// s; it is hidden when the 4-second timer puts the cream-pour jug in place.
		creamAnimatedSprite = getAnimatedSprite(32, 20, 25, 20, ResourcesManager.getInstance().creamRegion);  
		attachChild(creamAnimatedSprite);  
		creamAnimatedSprite.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1.5f, ResourcesManager.getInstance().getSize("w", 32),  
						ResourcesManager.getInstance().getSize("w", 64.678f) , ResourcesManager.getInstance().getSize("h", 20), ResourcesManager.getInstance().getSize("h", 34)))); 
		creamAnimatedSprite.animate(new long[]{1200, 500, 600, 1200}, new int[]{0,1,2,3},0);
	}  

	//animates sugar pack
	private void sugarAnimated()
	{
		// Moves only slightly, from (63, 24) to (63.678, 35) in 0.3 s; its first frame lasts just
		// 200 ms.
		sugarAnimatedSprite = getAnimatedSprite(63, 24, 25, 23, ResourcesManager.getInstance().sugarRegion);  
		attachChild(sugarAnimatedSprite);  
		sugarAnimatedSprite.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(0.3f, ResourcesManager.getInstance().getSize("w", 63),  
						ResourcesManager.getInstance().getSize("w", 63.678f) , ResourcesManager.getInstance().getSize("h", 24), ResourcesManager.getInstance().getSize("h", 35)))); 
		sugarAnimatedSprite.animate(new long[]{200, 500, 600, 1200}, new int[]{0,1,2,3},0);
	}  


	/**
	 * functions to create an animation of fruit plates
	 * */

	//animates strawberry
	private void strawberryAnimated()
	{
		// The four fruit animations differ only in their region: a 1-second move from (9, 42.675)
		// to (50.654, 31.675), with frames of 250, 1500 and 2500 ms. The fruit branch hides the
		// sprite at 2 s, partway through the third frame (after 1750 ms).
		strawberryAnimated = getAnimatedSprite(9, 42.675f, 25, 20, ResourcesManager.getInstance().strawberryPlateRegion);  
		attachChild(strawberryAnimated);  
		strawberryAnimated.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1f, ResourcesManager.getInstance().getSize("w", 9),  
						ResourcesManager.getInstance().getSize("w", 50.654f) ,
						ResourcesManager.getInstance().getSize("h", 42.675f), ResourcesManager.getInstance().getSize("h", 31.675f)))); 
		strawberryAnimated.animate(new long[]{250, 1500, 2500}, new int[]{0,1,2},0);
	}  

	//animates orange fruit plate
	private void orangeAnimated()
	{
		orangeAnimated = getAnimatedSprite(9, 42.675f, 25, 20, ResourcesManager.getInstance().orangePlateRegion);  
		attachChild(orangeAnimated);  
		orangeAnimated.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1f, ResourcesManager.getInstance().getSize("w", 9),  
						ResourcesManager.getInstance().getSize("w", 50.654f) ,
						ResourcesManager.getInstance().getSize("h", 42.675f), ResourcesManager.getInstance().getSize("h", 31.675f)))); 
		orangeAnimated.animate(new long[]{250, 1500, 2500}, new int[]{0,1,2},0);
	}  

	//animates lemon fruit plate
	private void lemonAnimated()
	{
		lemonAnimated = getAnimatedSprite(9, 42.675f, 25, 20, ResourcesManager.getInstance().lemonPlateRegion);  
		attachChild(lemonAnimated);  
		lemonAnimated.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1f, ResourcesManager.getInstance().getSize("w", 9),  
						ResourcesManager.getInstance().getSize("w", 50.654f) ,
						ResourcesManager.getInstance().getSize("h", 42.675f), ResourcesManager.getInstance().getSize("h", 31.675f)))); 
		lemonAnimated.animate(new long[]{250, 1500, 2500}, new int[]{0,1,2},0);
	}  

	//animates bnana fruit plate
	private void bnanaAnimated()
	{
		bnanaAnimated = getAnimatedSprite(9, 42.675f, 25, 20, ResourcesManager.getInstance().bnanaPlateRegion);  
		attachChild(bnanaAnimated);  
		bnanaAnimated.registerEntityModifier(
				new ParallelEntityModifier(new MoveModifier(1f, ResourcesManager.getInstance().getSize("w", 9),  
						ResourcesManager.getInstance().getSize("w", 50.654f) ,
						ResourcesManager.getInstance().getSize("h", 42.675f), ResourcesManager.getInstance().getSize("h", 31.675f)))); 
		bnanaAnimated.animate(new long[]{250, 1500, 2500}, new int[]{0,1,2},0);
	}  

	//creates the hidden button that moves to the next scene
	private void moveToScene()
	{
		// Placed at (70, 78). performActionsOnSprite registers it first, so disableButton has a
		// touch area to remove; the sugar step's enableButton registers it again.
		moveToNext = getSimpleSprite(70, 78, 25, 10, ResourcesManager.getInstance().sharedBgRegion[shared_resources.BTN_NEXT_ID]);  
		performActionsOnSprite(moveToNext, "moveToNext"); 
		disableButton(moveToNext); 
	}  


	//click identifiers
	@Override
	public void identifyClickButton(String spriteName) {

		//capOfJug
		if(spriteName.equals("capOfJug") && capFlag ==false)
		{
			// This branch stands apart from the else-if chain below. Setting capFlag first blocks
			// repeat taps while the drop runs.
			capFlag = true;
			clickMusic[11].seekTo(0); 
			clickMusic[11].play(); 
			
			// Drops the lid from (55, 42.32) to (38, 60) in 0.5 s with a bounce at the end; when
			// the move finishes, a further 0.5 s delay hides the lid and removes its touch area.
			capOfJug.registerEntityModifier(new MoveModifier(0.5f, ResourcesManager.getInstance().getSize("w", 55),
					ResourcesManager.getInstance().getSize("w", 38), ResourcesManager.getInstance().getSize("h", 42.320f),
					ResourcesManager.getInstance().getSize("h", 60), new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
				{
					
				}  

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) 
				{
					registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {

						@Override
						public void onTimePassed(TimerHandler timerHandler) {

							unregisterUpdateHandler(timerHandler);  

							
							disableSprite(capOfJug);  
							capFlag = false; 
						}  
					}));  
				}  
			}, EaseBounceOut.getInstance()));
			// animate() runs at tap time, not after the drop, so the chosen plate starts pulsing
			// and accepts touches while the lid is still falling.
			animate();
		}

		// Each fruit branch follows one pattern. It plays tap sound 3, hides the plate and sends
		// the animated fruit toward the jug. After 2 s it plays sound 5, puts the filled jug in
		// place, hides the moving fruit, clears the fruit flag and starts the milk jar pulse.
		// milkFlag is set at tap time, so the milk jar accepts a touch before that timer fires.
		if(spriteName.equals("plateOfStrawberry") && strawberryFlag == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(plateOfStrawberry);  
			strawberryAnimated();
			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					clickMusic[5].seekTo(0); 
					clickMusic[5].play(); 
					jugOfStrawberry();
					strawberryAnimated.setVisible(false);
					strawberryFlag = false; 
					animateMenuOption(jarOfMilk, "jarOfMilk", 0.0f, 0.0f);
				}
			})); 
			milkFlag = true; 
		}
		else if(spriteName.equals("plateOfOrange") && orangeFlag == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(plateOfOrange);  
			orangeAnimated();
			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					jugOfOrange();
					clickMusic[5].seekTo(0); 
					clickMusic[5].play(); 
					orangeAnimated.setVisible(false);
					orangeFlag = false; 
					animateMenuOption(jarOfMilk, "jarOfMilk", 0.0f, 0.0f);
				}
			})); 
			milkFlag = true; 
		}
		else if(spriteName.equals("plateOfLemon") && lemonFlag == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(plateOfLemon);  
			lemonAnimated();
			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {

					JugOfLemon();
					clickMusic[5].seekTo(0); 
					clickMusic[5].play(); 
					lemonAnimated.setVisible(false);
					lemonFlag = false; 
					animateMenuOption(jarOfMilk, "jarOfMilk", 0.0f, 0.0f);
				}
			})); 
			milkFlag = true; 
		}
		else if(spriteName.equals("plateOfBanana") && bnanaFalg == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(plateOfBanana);
			bnanaAnimated();
			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					JugOfBanana();
					clickMusic[5].seekTo(0); 
					clickMusic[5].play(); 
					bnanaAnimated.setVisible(false);
					bnanaFalg = false; 
					animateMenuOption(jarOfMilk, "jarOfMilk", 0.0f, 0.0f);
				}
			})); 
			milkFlag = true; 
		}

		else if(spriteName.equals("jarOfMilk") && milkFlag == true)
		{
			// Milk step: after the tap sound and hiding the jar, the moving milk starts and the
			// pour sprite is scheduled for 2 s. At 5 s the pour loop is released, the moving milk
			// is hidden and the cream pack starts pulsing.
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(jarOfMilk);  
			milkAnimated();
			jugOfMilk();

			registerUpdateHandler(new TimerHandler(5f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					clickMusic[10].setLooping(false); 
					milkAnimatedSprite.setVisible(false);
					animateMenuOption(packOfCream, "packOfCream", 0.0f, 0.0f); 
					milkFlag = false; 
				}
			})); 	
			
			// creamFlag opens the cream step right away, while the cream pulse starts only at 5 s.
			creamFlag = true; 
		}

		else if(spriteName.equals("packOfCream") && creamFlag == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			disableSprite(packOfCream);  
			creamAnimated();
			// 4 s is past all four cream frames (1200 + 500 + 600 + 1200 = 3500 ms).
			registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					jugOfCream();
					creamAnimatedSprite.setVisible(false);
					creamFlag = false; 
					animateMenuOption(jarOfSugar, "jarOfSugar", 0.0f, 0.0f);
				}
			})); 
			
			sugarFlag = true; 
		}

		else if(spriteName.equals("jarOfSugar") && sugarFlag == true)
		{
			clickMusic[3].seekTo(0); 
			clickMusic[3].play(); 
			
			// After 2 s, sound 8 plays, and jugOfCream rewinds and plays it again while laying a
			// new cream-pour sprite over the jug; then the hidden next button is shown and made
			// touchable.
			disableSprite(jarOfSugar); 
			sugarAnimated(); 
			registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					clickMusic[8].seekTo(0); 
					clickMusic[8].play(); 
					jugOfCream();
					sugarAnimatedSprite.setVisible(false);
					sugarFlag = false; 
					enableButton(moveToNext); 
				}
			})); 
		}
		else if(spriteName.equals("moveToNext"))
		{
			// No flag guards this branch: the button can be tapped only after enableButton
			// registers it at the end of the sugar step.
			clickMusic[1].seekTo(0); 
			clickMusic[1].play(); 
			getSceneManager().clearCurrentScene(this);
			getSceneManager().showJuicerMachineScene(); 
		}


	}  

	/**
	 * Required by SpriteClickHandler; empty here, so a call does nothing.
	 */
	@Override
	public void stopDesireFunction() {
	}

	/**
	 * Empty, so touch movement passed in for any sprite is ignored.
	 */
	@Override
	public void moveParticularSprite(String spriteName, TouchEvent touchEvent) {
		
	}  
}
