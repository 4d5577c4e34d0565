/*
 * Runs one level of a side-scrolling runner on AndEngine. The base activity builds the engine,
 * loads every texture, font, sound and music asset, then builds a scene with a parallax
 * background, an animated player and HUD text. A repeating engine timer spawns hurdles and
 * breakable mirrors that slide in from the right edge. The scene's update handler advances
 * distance and score, steps up the speed at set scores, removes sprites that leave the screen and
 * checks collisions: a hurdle hit starts the fall and then the game-over dialog, while a mirror
 * hit only shatters the mirror. Pause, game-over, congratulation, exit-confirmation and
 * tap-to-start screens are modal child scenes, and the shared isPause flag keeps the spawner idle
 * while one is up. The level's best score and an unlock flag are kept in SharedPreferences, and
 * interstitial ads are requested at start and on each pause tap.
 */
package com.ul.ninja.run.ninjump.game.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.entity.sprite.PixelPerfectSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegion;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTextureRegionFactory;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * The activity is its own scene touch listener, so onSceneTouchEvent gets only the touches on the
 * main scene that no registered button area consumed first, and none while a modal dialog is the
 * child scene.
 */
@SuppressWarnings("deprecation")
public class level_02 extends BaseGameActivity implements IOnSceneTouchListener
{
	int direction;
	int height;
	int width;
	int timeTouch;
	/**
	 * Static, so one instance is shared by every run of this activity and outlives it; onLoadScene
	 * resets it and the update handler calls addPoints once per tick.
	 */
	public static final HudScore scores = new HudScore();
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	
	/**
	 * Grid of the player sheet, 7 columns by 3 rows, so tile indexes run from 0 to 20: the code
	 * uses 0 to 6 for running, 9 to 11 for the fall, 12 for the jump pose and 14 to 15 for the
	 * slide.
	 */
	private static int SPR_COLUMN = 7;
	private static int SPR_ROWS = 3;
	static boolean congShowLevel3 = false;
    SharedPreferences preferences;
    /**
     * Seconds a hurdle or mirror takes to slide from the right edge to its end x, so a lower value
     * is faster. It is read when each obstacle spawns, so a change affects only new ones.
     * Do_AI_IncreaseSpeed lowers it in steps down to 1.5.
     */
    float hurdel_speed = 2.5f ; 	//slow  
    float hurdeMirrorFirst_speed = 3f;
    float hurdelMirrorMidd_speed = 3;
	float hurdelMirrorLast_speed = 3;
	boolean Hit = false;
	/**
	 * Seconds the shattered-mirror animation takes to drop 100 px in addMirrorBrokeAnimt.
	 */
	float BrokAnimTime = 0.6f;
	/**
	 * Latch so the high-score banner appears at most once per run; it is set in the update handler
	 * and never cleared in this class.
	 */
	boolean isShowHighScore = false;
	/**
	 * Raised together with the banner and consumed by ShowdialogueGameOver, which shows the New
	 * Record badge and clears it.
	 */
	boolean isNewRecord = false;
	/**
	 * Camera 
	 */
	private Camera mCamera;

	/**
	 * Kept as a field so Do_AI_IncreaseSpeed can raise its scroll rate from 6 up to 10.
	 */
	AutoParallaxBackground autoParallaxBackground;
	
	
	/**
	 * Fonts
	 */
	private BitmapTextureAtlas mCustomFontTexture;
	private BitmapTextureAtlas mCustomFont2Texture;
	Font fontObject;
	Font fontObject2;
	/**
	 * HUD lines rewritten every tick with the current distance and points.
	 */
	ChangeableText DistanceText;
	ChangeableText ScoreText;
	/**
	 * Filled once when the game-over dialog is built, so they show the values frozen at the moment
	 * the fall ended.
	 */
	ChangeableText GODistanceText;
	ChangeableText GOScoreText;
	
	/**
	 * Background Layers
	 */
	private TextureRegion mBackgroundTextureRegion;
	private BitmapTextureAtlas backgroundTexture;
	private TextureRegion mMountainTextureRegion;
	private BitmapTextureAtlas mountainTexture;
	private TextureRegion mBridgeTextureRegion;
	private BitmapTextureAtlas bridgeTexture;

	/**
	 * Scene and hurdle movement
	 */
	Scene scene;
	/**
	 * Each field holds only the modifier of the most recently spawned obstacle of that kind; every
	 * spawn overwrites it, and each sprite keeps its own registered modifier.
	 */
	MoveXModifier mod1, mod2, mod3, mod4, mod5, modMirror;
	
	
	/**
	 * Player
	 */
	
	PixelPerfectAnimatedSprite mSprtHurdleMirror;
	private BitmapTextureAtlas texPlayer;
	private PixelPerfectTiledTextureRegion regPlayer;
	private PixelPerfectAnimatedSprite sprPlayer;
	private AnimatedSprite sprStartUpAnim, sprHighScoreAnim;
	
	private TiledTextureRegion MirrorBlastAnimRegion;
	private BitmapTextureAtlas MirrorBlastAnimTexture;
	/**
	 * One blast sprite, created hidden in onLoadScene and moved onto each mirror that breaks, so
	 * it plays on one mirror at a time.
	 */
	private AnimatedSprite sprMirrorBlastAnim;
	
	private TiledTextureRegion StartUpAnimRegion;
	private BitmapTextureAtlas StartUpAnimTexture;
	private TiledTextureRegion HighScoreAnimRegion;
	private BitmapTextureAtlas HighScoreAnimTexture;
	/**
	 * Physics
	 */
	PhysicsHandler physicsHandler;
	/**
	 * Spawn interval in seconds. The TimerHandler copies it when built, so Do_AI_IncreaseSpeed
	 * must rebuild the handler after changing it.
	 */
	float timer = 2.5f;
	
	/**
	 *  Enemy
	 */
	private PixelPerfectTextureRegion mHurdelTextureRegion;
	private PixelPerfectTextureRegion mHurdel2TextureRegion;
	private PixelPerfectTextureRegion mHurdel3TextureRegion;
	private PixelPerfectTextureRegion mHurdel4TextureRegion;
	private PixelPerfectTextureRegion mHurdel5TextureRegion;
	private PixelPerfectTiledTextureRegion mHurdelMirorTextureRegion;
	
	private BitmapTextureAtlas hurdeltexture;
	private BitmapTextureAtlas hurdel2texture;
	private BitmapTextureAtlas hurdel3texture;
	private BitmapTextureAtlas hurdel4texture;
	private BitmapTextureAtlas hurdel5texture;
	private BitmapTextureAtlas hurdelMirrortexture;
	
	TimerHandler spriteTimerHandler;
	CountDownTimer spriteScaleTimer;
	
	/**
	 * Live hurdles, scanned every tick for leaving the screen and for touching the player.
	 */
	private LinkedList<Sprite> targetLL;
	/**
	 * Staging list for new hurdles: the spawner adds here and the update handler merges it into
	 * targetLL after its scan, so the live list is not changed while it is being iterated.
	 */
	private LinkedList<Sprite> TargetsToBeAdded;
	private LinkedList<AnimatedSprite> AnimTargetsToBeAdded;
	/**
	 * Live mirrors; like targetLL, it is fed from AnimTargetsToBeAdded after each scan.
	 */
	private LinkedList<AnimatedSprite> AnimtargetLL;
	PixelPerfectSprite mSprtHurdle;
	PixelPerfectSprite mSprtHurdle2;
	PixelPerfectSprite mSprtHurdle3;
	PixelPerfectSprite mSprtHurdle4;
	PixelPerfectSprite mSprtHurdle5;

	/**
	 * Recomputed from frames every tick; score is always ten times distance.
	 */
	int distance = 0;
	int score = 0;
	/**
	 * Update ticks counted since the main scene started updating; it stops advancing while a modal
	 * dialog halts the main scene's updates.
	 */
	int frames = 0 ;
	boolean isClickDown;

	/**
	 * Static, so it keeps counting across replays that start a new activity instance; game-over
	 * replay presses step it up from 0 and reset it to 0 on reaching 5.
	 */
	public  static int Addcounter2 = 0;
	/**
	 * isjump blocks new touch actions while the player is airborne; isDeath, set by
	 * PlayerDownAnim, blocks input and stops run animations from being restored; isContinue, set
	 * when play resumes from the congratulation dialog, is checked before that dialog can open.
	 */
	boolean isjump, isDeath, isContinue;
	/**
	 * isPause is true while any dialog or the start screen is up and gates spawning, music and the
	 * pause entry points; isCollideAnim makes the first hurdle hit start the fall only once.
	 */
	boolean isJump, isPause, isCollideAnim, istouchDown;
	private Sound jumpsound, hurdelsound, buttonssound, glasssound;
	
	/**
	 * True from a left-half press until its release, which restores the run animation.
	 */
	boolean isslide, iSGround;
	//**************************************************************
		//Resume
		TiledTextureRegion ResumeTextureRegion1;
		BitmapTextureAtlas ResumeTexture;
		AnimatedSprite resume_spite;
	//**************************************************************
	
	//For pause**********************************************************
			BitmapTextureAtlas pausebuttonAtlas;//pauseButton
			TiledTextureRegion pausebuttonregion;//pauseButton
			AnimatedSprite pausebuttonspite;
			private BitmapTextureAtlas ChildboardTexture;//pauseButton
			private TextureRegion ChildboardTextureRegion1;//PauseButton
			CameraScene onBackscene;
			
			//**************************************************************
				//Replay
				private TiledTextureRegion ReplayTextureRegion1;
				private BitmapTextureAtlas ReplayTexture;
				AnimatedSprite replayspite;
			//**************************************************************
				
				//**************************************************************
				//Main menu
				private TiledTextureRegion MainmenuTextureRegion1;
				private BitmapTextureAtlas MainmenuTexture;
				AnimatedSprite Mainmenusprite;
			//**************************************************************
				
				private TiledTextureRegion NextTextureRegion1;
				private BitmapTextureAtlas NextTexture;
				AnimatedSprite Nextspite;
				//**************************************************************
				//Game Over
				private BitmapTextureAtlas gameOverBGTexture;
				private TextureRegion gameOverBGTextureRegion1;
				CameraScene onGameOverscene;
				
				private BitmapTextureAtlas congragulationBGTexture;
				private TextureRegion congragulationBGTextureRegion1;
				CameraScene onCongragulationOverscene;
				private BitmapTextureAtlas YesTexture;
				private TiledTextureRegion YesTextureRegion1;
				AnimatedSprite Yesspite;
				//**************************************************************
				//**************************************************************
				//NoButton
				private BitmapTextureAtlas confirmationBGTexture;
				private TextureRegion confirmationBGTextureRegion1;
				CameraScene onConfirmationscene;
				private BitmapTextureAtlas NoTexture;
				private TiledTextureRegion NoTextureRegion1;
				AnimatedSprite Nospite;
				//**************************************************************
				//StartUp---------------------------------------------------------
				Sprite StartupBgspite;
				private BitmapTextureAtlas StartupBgTexture;
				private TextureRegion StartupBgTextureRegion;
				CameraScene onGamestart;
				//-----------------------------------------------------------------
				//**************************************************************
				private InterstitialAd interstitial;
				/**
				 * Set from MainMenu in onCreate and replaced in onLoadResources by a newly loaded
				 * looping track; if that load throws, the MainMenu object stays.
				 */
				public Music music;
				boolean isMirorBrokAinim;
				/**
				 * Latch so touching a mirror breaks it once; it is reset when a new mirror spawns
				 * or when one leaves the screen.
				 */
				boolean isMirrorCollideAnim;
	
	
				//New Record
				private TextureRegion NewRecordTextureRegion;
				private BitmapTextureAtlas NewRecordtexture;
				Sprite sprNewRecord;
	
	/**
	 * Runs after the scene is built: it puts up the tap-to-start screen, which sets isPause, and
	 * then stops the engine.
	 */
	@Override
	public void onLoadComplete()
	{    
		ShowdialogueStartUp();   
		this.mEngine.stop();
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState)
	{
		
		// Copies MainMenu's music before the base onCreate runs; onLoadResources later overwrites
		// it when bg.mp3 loads.
		music = MainMenu.mMusic;
		super.onCreate(pSavedInstanceState);
	}

	@Override
	public Engine onLoadEngine()
	{
		// Fixed 800 by 480 world that FillResolutionPolicy stretches over the screen; every
		// coordinate here, including the touch split at x 400, is in this space.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
		new FillResolutionPolicy(), this.mCamera)
		.setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources()
	{		
		// Each image gets its own atlas and sits at that atlas's origin; all of them are uploaded
		// together at the end of this method.
		this.backgroundTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundTexture, this, "gfx/cloud2.png", 0, 0);

		this.mountainTexture = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMountainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mountainTexture, this, "gfx/mountain2.png", 0, 0);

		this.bridgeTexture = new BitmapTextureAtlas(2048, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBridgeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bridgeTexture, this, "gfx/bridge2.png", 0, 0);

		//*****************************************************************************
		this.hurdeltexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mHurdelTextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(this.hurdeltexture, this, "gfx/hurddle12.png", 0, 0);
		
		this.hurdel2texture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mHurdel2TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel2texture, this, "gfx/hurddle22.png", 0, 0);
		
		this.hurdel3texture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mHurdel3TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel3texture, this, "gfx/hurddle32.png", 0, 0);
		
		this.hurdel4texture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mHurdel4TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel4texture, this, "gfx/hurddle42.png", 0, 0);
		
		this.hurdel5texture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mHurdel5TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel5texture, this, "gfx/hurddle52.png", 0, 0);
		
		this.hurdelMirrortexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The mirror sheet is cut into 3 tiles across, played as a looping three-frame animation
		// in addHurdelMirrorFirst.
		this.mHurdelMirorTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(this.hurdelMirrortexture, this, "gfx/hurddleMirror.png", 0, 0, 3, 1);
		
		// load the texture
			texPlayer = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// load the player Sprite
			this.regPlayer = PixelPerfectTextureRegionFactory.createTiledFromAsset(texPlayer, this,
					"gfx/Player_Run_Mode.png", 0, 0, SPR_COLUMN, SPR_ROWS);
			
			HighScoreAnimTexture = new BitmapTextureAtlas(256,128, 
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The high-score banner and the start prompt are 1 column by 2 rows, giving two frames
			// that alternate while they show.
			HighScoreAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(HighScoreAnimTexture, this, "gfx/high-score.png",0,0,1,2);

			NewRecordtexture = new BitmapTextureAtlas(256,128, 
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			NewRecordTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NewRecordtexture, this, "gfx/NEW-RECORD.png",0,0);
			
			StartUpAnimTexture = new BitmapTextureAtlas(512,256, 
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			StartUpAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(StartUpAnimTexture, this, "gfx/tap-to-start-game.png",0,0,1,2);
			
			MirrorBlastAnimTexture = new BitmapTextureAtlas(256,64, 
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Blast sheet of 1 column by 3 rows, played once through frames 0 to 2 in
			// addMirrorBrokeAnimt.
			MirrorBlastAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(MirrorBlastAnimTexture, this, "gfx/miror-damag.png",0,0,1,3);
			//pause button------------------
			pausebuttonAtlas = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Each button sheet is 1 by 2: tile 0 shows at rest and tile (0, 1) while pressed, and
			// the touch handlers switch between them.
			this.pausebuttonregion= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(pausebuttonAtlas, getApplicationContext(), "gfx/pause.png", 0, 0, 1,2 );
			//*******************************************************************************
			//PAUSE BG-----------------------------------------
			ChildboardTexture = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.ChildboardTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(ChildboardTexture, this, "gfx/pause_bg.png", 0, 0);
			//*******************************************************************************
			//Game Over------------------------------------------
			gameOverBGTexture = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.gameOverBGTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameOverBGTexture, this, "gfx/game-over-bg.png", 0, 0);
			//*******************************************************************************
			
			//Congragulation-------------------------------------
			congragulationBGTexture = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.congragulationBGTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(congragulationBGTexture, this, "gfx/congurat-bg.png", 0, 0);
			//*******************************************************************************
			
			//Resume--------------------------------------------
			ResumeTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			ResumeTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(ResumeTexture, getApplicationContext(), "gfx/resume.png", 0, 0, 1,2 );
			//*******************************************************************************
			//Replay sprite-------------------------------------
			ReplayTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.ReplayTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(ReplayTexture, getApplicationContext(), "gfx/replay.png", 0, 0, 1,2 );
			//*******************************************************************************
			//Next************************************************
			NextTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.NextTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(NextTexture, getApplicationContext(), "gfx/next.png", 0, 0, 1,2 );
			//*******************************************************************************
			
			//Main menu************************************************
			MainmenuTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.MainmenuTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(MainmenuTexture, getApplicationContext(), "gfx/home.png", 0, 0, 1,2 );
			//*******************************************************************************
			
			//Yes ------------------------------------------------
			YesTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.YesTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(YesTexture, getApplicationContext(), "gfx/yes.png", 0, 0, 1,2 );
			//*******************************************************************************
			
			//No Bg--------------------------------------------------
			confirmationBGTexture = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.confirmationBGTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(confirmationBGTexture, this, "gfx/exit-game-bg.png", 0, 0);
			//*******************************************************************************
			
			//No ---------------------------------------------------
			NoTexture = new BitmapTextureAtlas(128, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.NoTextureRegion1= BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(NoTexture, getApplicationContext(), "gfx/no.png", 0, 0, 1,2 );
			//*******************************************************************************
			
			//Startup bg ---------------------------------------------------
			StartupBgTexture = new BitmapTextureAtlas(1024, 512,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.StartupBgTextureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(StartupBgTexture, this, "gfx/startup_bg.png", 0, 0);
			//*******************************************************************************
			
			//Fonts

			FontFactory.setAssetBasePath("font/");
			// fontObject, size 30, draws the HUD; fontObject2, size 18, draws the game-over
			// numbers. Both read from the font asset path set just above.
			this.mCustomFontTexture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.fontObject = FontFactory.createFromAsset(this.mCustomFontTexture, this, "GROBOLD.ttf", 30,true, Color.BLACK);
			
			this.mCustomFont2Texture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.fontObject2 = FontFactory.createFromAsset(this.mCustomFont2Texture, this, "GROBOLD.ttf", 18,true,Color.BLACK);
			// A font draws only after both the font and its atlas are loaded; the second font's
			// atlas is uploaded with the other atlases at the end of this method.
			this.mEngine.getFontManager().loadFont(fontObject);
			this.mEngine.getFontManager().loadFont(fontObject2);
			this.mEngine.getTextureManager().loadTexture(mCustomFontTexture);
			
			SoundFactory.setAssetBasePath("mfx/");
			MusicFactory.setAssetBasePath("mfx/");
	        // Load failures are only printed, which leaves that sound field null.
	        try {
				buttonssound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "button_click.mp3");
				jumpsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "jump.mp3");
				hurdelsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "hit_hurdle.mp3");
				glasssound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "glass.mp3");
			} catch (IllegalStateException e1) {

				e1.printStackTrace();
			} catch (IOException e2) {

				e2.printStackTrace();
			}
	        // Looping background track; on IOException only a debug log is written and the field
	        // keeps the MainMenu object assigned in onCreate.
	        try {
				this.music =
				     MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "bg.mp3");
				this.music.setLooping(true);
			} catch (IOException e) {
				Debug.e("Error", e);
			}
	        		
			// An atlas has to be loaded into the texture manager before anything cut from it can
			// draw, so a new atlas must be added to this call.
			this.mEngine.getTextureManager().loadTextures(texPlayer,backgroundTexture, mountainTexture, bridgeTexture, hurdeltexture,hurdel2texture,hurdel3texture,hurdel4texture,hurdel5texture,pausebuttonAtlas, ChildboardTexture,
							ResumeTexture,ReplayTexture,MainmenuTexture,gameOverBGTexture,mCustomFont2Texture,StartupBgTexture,StartUpAnimTexture,hurdelMirrortexture, MirrorBlastAnimTexture,congragulationBGTexture,NextTexture,confirmationBGTexture,NoTexture,YesTexture,HighScoreAnimTexture,NewRecordtexture);
							
	}
	

	@Override
	public Scene onLoadScene()
	{
		// Builds the playfield. The update handler goes on the scene, not the engine, so it stops
		// whenever a dialog is set as a child scene with modal update.
		scene = new Scene();
		this.scene.setOnSceneTouchListener(this);
		this.scene.registerUpdateHandler(update);
		// Clears the static tracker left over from a previous run.
		scores.reset();
		// Player start point at 27% and 66% of the camera, which is (216, 316) for 800 by 480.
		int characterX = (int) (this.mCamera.getWidth() * 0.27);
		int characterY = (int) (this.mCamera.getHeight() * 0.66);
		// Black backdrop with a base scroll rate of 6; each layer's factor scales that rate, so
		// the bridge at -65 moves about eight times as fast as the mountains at -8, and the clouds
		// at 0 stay still.
		autoParallaxBackground= new AutoParallaxBackground(0, 0, 0, 6);
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 0, this.mBackgroundTextureRegion)));
		// Mountains and bridge are bottom-aligned by placing each at the camera height minus its
		// own height.
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-8.0f, new Sprite(0, CAMERA_HEIGHT - this.mMountainTextureRegion.getHeight(), this.mMountainTextureRegion)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-65.0f, new Sprite(0, CAMERA_HEIGHT - this.mBridgeTextureRegion.getHeight(), this.mBridgeTextureRegion)));
		this.scene.setBackground(autoParallaxBackground);
		// The spawner starts before the lists below exist; its first callback comes only after
		// timer seconds, by which time they are created.
		this.createLeftEnemySpriteTimeHandler1();

		// player
		sprPlayer = new PixelPerfectAnimatedSprite(characterX,
				characterY, this.regPlayer);
			
		this.scene.attachChild(sprPlayer);
		// Run Animation
		this.sprPlayer.animate(new long[] { 70, 70, 70, 70, 70,
		70, 70 }, 0, 6, true);
		
		// Two live lists that the update handler scans, and two staging lists that the spawner
		// fills.
		TargetsToBeAdded = new LinkedList<Sprite>();
		targetLL = new LinkedList<Sprite>();
		AnimTargetsToBeAdded = new LinkedList <AnimatedSprite>();
		
		AnimtargetLL = new LinkedList<AnimatedSprite>();
		
		// Text capacity is the template's length, 22 characters, enough for strings such as "Dis:
		// 1800 m".
		this.DistanceText = new ChangeableText(10, 10, this.fontObject, "  ", "Seconds elapsed: XXXXX".length());
		this.scene.attachChild(DistanceText);
		this.ScoreText = new ChangeableText(10, 50, this.fontObject, "  ", "Seconds elapsed: XXXXX".length());
		this.scene.attachChild(ScoreText);
		
		DistanceText.setText("Dis:");
		ScoreText.setText("Pts:");
		
		// Placed on the first broken mirror by addMirrorBrokeAnimt and hidden until then.
		sprMirrorBlastAnim =new AnimatedSprite(10, 20,MirrorBlastAnimRegion);
		this.scene.attachChild(sprMirrorBlastAnim); 
		sprMirrorBlastAnim.setVisible(false);
		
		
		// Pause button in the top-right corner. It returns true for every event, so taps on it
		// never reach the scene listener and never trigger a jump or slide.
		pausebuttonspite = new AnimatedSprite(692.0415f, 13.000027f, 95.7478f, 78.00041f,pausebuttonregion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

					// On press: click sound, pressed tile, and a new interstitial request that
					// shows itself once loaded.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						buttonssound();
						pausebuttonspite.setCurrentTileIndex(0, 1);
						
						// A fresh ad object replaces the field on each press; the listener checks
						// isLoaded before showing it.
						interstitial = new InterstitialAd(level_02.this);
							interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							AdRequest adRequest = new AdRequest.Builder().build();
							interstitial.loadAd(adRequest);
							interstitial.setAdListener(new AdListener() {
								 
							 	@Override
							 	public void onAdLoaded() {
							 		if (interstitial.isLoaded()) {
							 			interstitial.show();
							 		}
							 		}
							 	});	
					}
					// On release the button hides itself and the pause dialog opens; resuming from
					// that dialog makes the button visible again.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

						pausebuttonspite.setCurrentTileIndex(0);
						pausebuttonspite.setVisible(false);
						Showdialogueplay();
					}
					// A drag restores the rest tile.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

						
						pausebuttonspite.setCurrentTileIndex(0, 0);
						
					}
					
					return true;
				}
			};
		scene.attachChild(this.pausebuttonspite);
				
		// The main scene checks its registered touch areas before its own touch listener.
		scene.registerTouchArea(this.pausebuttonspite);	
		
		return this.scene;
	}

	/**
	 * The right half of the screen jumps and the left half slides. Only an ACTION_DOWN while not
	 * airborne starts an action, and the matching ACTION_UP ends a slide.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && !isjump) {
			float x = pSceneTouchEvent.getX(); 
			
			// right half jumps, left half slides
			if (x > 400 && !isDeath) {
				
				if(MainMenu.playmusic){
					Jumpsound();
				}
				// The start height is captured once so that the descent lands at exactly this y.
				// The rise covers 150 px in 0.45 s and the fall takes another 0.45 s, so a jump
				// lasts 0.9 s.
				final float y1 = sprPlayer.getY();
				MoveYModifier mod = new MoveYModifier(0.45f, y1, y1 - 150,
						new IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
								// isjump is raised when the rise first runs and lowered only after
								// landing.
								isjump = true;
								sprPlayer.stopAnimation();
								// Tile 12 is held as the airborne pose for the whole jump.
								sprPlayer.setCurrentTileIndex(12);
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pEntityModifier,
									IEntity pEntity) {
								// The descent is built in the rise's finish callback, so the two
								// halves never overlap.
								MoveYModifier mod1 = new MoveYModifier(
										0.45f, y1 - 150, y1,
										new IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												if(!isDeath){
													sprPlayer.setCurrentTileIndex(12);
												}
											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pEntityModifier,
													IEntity pEntity) {
												// Snaps to the captured start height so that
												// repeated jumps do not drift.
												sprPlayer.setPosition(sprPlayer.getX(), y1);
												isjump = false;
												// A player who died mid-jump keeps the fall frames
												// instead of running again.
												if(!isDeath){
													sprPlayer.animate(new long[] { 70, 70, 70, 70, 70,
															70, 70 }, 0, 6, true);
												}
											}
										});
								sprPlayer.registerEntityModifier(mod1);

							}
						});
				sprPlayer.registerEntityModifier(mod);

			} else if (!isDeath) {
				// The slide plays tiles 14 and 15 once, 50 ms each, and holds the last one until
				// the finger lifts.
				isslide = true;
				sprPlayer.animate(new long[] { 50, 50 }, 14, 15, false);
			}
			// Consumes the press; every other path returns false.
			return true;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
				&& isslide && !isDeath) {
			// Releasing ends the slide and restarts the seven-frame run loop; a release after
			// death is ignored.
			isslide = false;
			sprPlayer.animate(new long[] { 70, 70, 70, 70, 70,
			70, 70 }, 0, 6, true);
		}
		
		return false;
	}
	
	 /**
     *
     * Handles the generation of enemies.
     *
     */
	private void createLeftEnemySpriteTimeHandler1() {
		
		
    	
		// Repeating engine timer that spawns one obstacle pattern every timer seconds. It is
		// registered on the engine, so it keeps firing while dialogs freeze the main scene; the
		// isPause check is what stops spawns.
		spriteTimerHandler = new TimerHandler(timer, true, new ITimerCallback()
        {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler)
            {
            	if(!isPause){
            		// Roll from 1 to 9: 2, 6 and 9 give a raised hurdle with a mirror below it (a
            		// 3 in 9 chance), 5 and 7 both give the fifth hurdle, and each remaining value
            		// gives one other hurdle type.
            		final int number = new Random().nextInt(9) + 1;
            		
            		switch (number) {
					case 1:
						// The x passed in only sets the end point: the hurdle slides from x 800 to
						// -164.
						addHurdel(164);	              
						break;
					case 2:
						addHurdel6(164);
						// The mirror ends at -174, 10 px further than its hurdle in the same time,
						// so at the starting 2.5 s speed it moves 4 px per second faster and pulls
						// ahead.
						addHurdelMirrorFirst(174);
						break;
					case 3:
						addHurdel3(164);
						break;
					case 4:
						addHurdel4(164);
						break;
					case 5:
						addHurdel5(164);
						break;
					case 6:
						addHurdel6(164);
						addHurdelMirrorFirst(174);
						break;
					case 7:
						addHurdel5(164);
						break;
					case 8:
						addHurdel2(164);
						break;
					case 9:
						addHurdel6(164);
						addHurdelMirrorFirst(174);
					default:
						break;
						}
            	}
            		
            }
        });

    // Registered on the engine rather than the scene; Do_AI_IncreaseSpeed unregisters it and calls
    // this method again to apply a new interval.
    getEngine().registerUpdateHandler(spriteTimerHandler);
}
/**
 * Per-tick game logic, registered on the main scene in onLoadScene.
 */
IUpdateHandler update = new IUpdateHandler() {

	 @Override
     public void reset() {
     }

	// Order each tick: score and HUD, the congratulation and high-score checks, music, speed
	// steps, then the hurdle scan and the mirror scan, each followed by merging that kind's staged
	// spawns.
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// frames counts update ticks, and distance is (frames + 1) / 5 with integer division, so it
		// rises once every five ticks and score moves in steps of 10. For example, frames 14 gives
		// distance 3 and score 30. Both follow the frame rate, not the clock.
		frames++;
		distance = frames;
		distance++;
		distance = distance/5;
		score = distance*10;
		scores.addPoints();
		DistanceText.setText("Dis: " + distance + " m");
		ScoreText.setText("Pts: " + score);
		
		// The threshold 18000 means distance 1800, or frames + 1 of at least 9000. The dialog writes
		// car3 as soon as it opens, so it appears once for the stored preferences. isContinue
		// keeps it shut after the player resumes.
		if(score>=18000 && !isContinue){
			if(!getSharedPreferences("Buy_car", 0).getBoolean("car3", false))
				ShowdialogueCongrulation();
		}
		
		// Reads the stored best on every tick; terminator writes it back when a run beats it.
		preferences = getSharedPreferences("high_score", 0);
		final float lastcountScorelevel2 = preferences.getInt("lastcountScorelevel2", 0);
		
		// The banner needs a non-zero stored best, so a first run never shows it. With a stored
		// 1500, the first tick at score 1510 shows it and raises both flags.
		if(score>lastcountScorelevel2 && !isShowHighScore && lastcountScorelevel2!=0){
			isShowHighScore = true;
			isNewRecord = true;
			showHighScore();
			
		}
		
		// Music plays while sound is on and no dialog is up; otherwise it is paused.
		if(MainMenu.playmusic && !isPause){
			music.play();
		}
		
		else{
			music.pause();
		}
		// Checked every tick, because the score holds each step value for only five ticks.
		Do_AI_IncreaseSpeed();
		
		
		//Hurdel
	
			final Iterator<Sprite> targets = targetLL.iterator();
			// A hurdle is removed once it is past the left edge by its full width; otherwise it is
			// tested against the player.
			Sprite _target;
			while (targets.hasNext()) {
				_target = targets.next();
				// A hurdle that has left the screen is dropped from the list and the scene.
				if (_target.getX() <= -_target.getWidth()) {
					// Drops the hurdle from targetLL now through the iterator and queues its
					// detach from the scene.
					removeSprite(_target, targets);
					continue;
				}
				// Collision
				if (_target.collidesWith(sprPlayer)) {

					// Only the first overlap counts: isCollideAnim is never cleared in this class,
					// so a run has at most one death.
					if(!isCollideAnim){
						if(MainMenu.playmusic){
							HitHurdelsound();
						}
						isCollideAnim = true;
						PlayerDownAnim();
						
					}
					}
					
				}
		
			// Spawns staged since the last tick join the live list only after the scan.
			targetLL.addAll(TargetsToBeAdded);
			TargetsToBeAdded.clear();
			
			// Mirror scan: touching a mirror shatters it instead of ending the run.
			final Iterator<AnimatedSprite> Animtargets = AnimtargetLL.iterator();
			AnimatedSprite _Animtarget;
			while (Animtargets.hasNext()) {
				_Animtarget = Animtargets.next();
				// A mirror leaving the screen clears the latch so that the next mirror can break.
				if (_Animtarget.getX() <= -_Animtarget.getWidth()) {
					removeSprite(_Animtarget, Animtargets);
					isMirrorCollideAnim = false;
					continue;
				}
				// Collision
				if (_Animtarget.collidesWith(sprPlayer)) {

					if(!isMirrorCollideAnim){
						if(MainMenu.playmusic){
							HitGlasssound();
						}
						// Hides the most recent mirror and plays the blast where it stands; the
						// hidden sprite stays in the list until it scrolls off.
						mSprtHurdleMirror.setVisible(false);
						Log.i("AnimTargetsToBeAdded hit is true", "" + AnimTargetsToBeAdded);
						isMirrorCollideAnim = true;
						addMirrorBrokeAnimt();  
					}
					}
					
				}
		
			AnimtargetLL.addAll(AnimTargetsToBeAdded);
			AnimTargetsToBeAdded.clear();
		
	}
};

/**
 * Ground-level hurdle at y 361. The modifier drives x from CAMERA_WIDTH to -x over hurdel_speed
 * seconds, so with x 164 and 2.5 s it covers 964 px at about 386 px per second. The sprite is
 * staged rather than added to targetLL directly.
 */
public void addHurdel(int x) {

		mSprtHurdle = new PixelPerfectSprite(x, 361, this.mHurdelTextureRegion);
		scene.attachChild(mSprtHurdle);
		
		mod1 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle.getX(), new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}

		});
		
		mSprtHurdle.registerEntityModifier(mod1);
		
			TargetsToBeAdded.add(mSprtHurdle);
	}

/**
 * Same as addHurdel, using the second hurdle image.
 */
public void addHurdel2(int x) {

	mSprtHurdle2 = new PixelPerfectSprite(x, 361, this.mHurdel2TextureRegion);
	scene.attachChild(mSprtHurdle2);
	
	mod2 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle2.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdle2.registerEntityModifier(mod2);
	
		TargetsToBeAdded.add(mSprtHurdle2);
}

/**
 * Same as addHurdel, using the third hurdle image.
 */
public void addHurdel3(int x) {

	mSprtHurdle3 = new PixelPerfectSprite(x, 361, this.mHurdel3TextureRegion);
	scene.attachChild(mSprtHurdle3);
	
	mod3 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle3.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdle3.registerEntityModifier(mod3);
	
		TargetsToBeAdded.add(mSprtHurdle3);
}

/**
 * Hurdle cut from a taller atlas and placed higher, at y 335; otherwise it moves like addHurdel.
 */
public void addHurdel4(int x) {

	mSprtHurdle4 = new PixelPerfectSprite(x, 335, this.mHurdel4TextureRegion);
	scene.attachChild(mSprtHurdle4);
	
	mod4 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle4.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdle4.registerEntityModifier(mod4);
	
		TargetsToBeAdded.add(mSprtHurdle4);
}

/**
 * Same as addHurdel4, using the fifth hurdle image.
 */
public void addHurdel5(int x) {

	mSprtHurdle5 = new PixelPerfectSprite(x, 335, this.mHurdel5TextureRegion);
	scene.attachChild(mSprtHurdle5);
	
	mod5 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle5.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdle5.registerEntityModifier(mod5);
	
		TargetsToBeAdded.add(mSprtHurdle5);
}

/**
 * Raised hurdle: the first image at y 288, scaled by 1.1, and always spawned together with a
 * mirror below it. It reuses the mSprtHurdle and mod1 fields of addHurdel.
 */
public void addHurdel6(int x) {

	mSprtHurdle = new PixelPerfectSprite(x, 288, this.mHurdelTextureRegion);
	scene.attachChild(mSprtHurdle);
	mSprtHurdle.setScale(1.1f, 1.1f);
	mod1 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdle.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdle.registerEntityModifier(mod1);
	
		TargetsToBeAdded.add(mSprtHurdle);
}

public void addHurdelMirrorFirst(int x) {
	
	// A new mirror clears the latch even if the previous one is still scrolling.
	isMirrorCollideAnim = false;
	// Placed at 72% of the camera height, y 345, below the raised hurdle.
	mSprtHurdleMirror = new PixelPerfectAnimatedSprite(x, (int) (this.mCamera.getHeight() * 0.72), this.mHurdelMirorTextureRegion);
	scene.attachChild(mSprtHurdleMirror);
	// Loops all three mirror tiles at 150 ms each.
	mSprtHurdleMirror.animate(new long[] {150,150,150}, 0, 2, true);
	modMirror = new MoveXModifier(hurdel_speed, CAMERA_WIDTH , - mSprtHurdleMirror.getX(), new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
		}

	});
	
	mSprtHurdleMirror.registerEntityModifier(modMirror);
	
	// Staged for AnimtargetLL; the field keeps only this newest mirror, which is the one the
	// collision code hides.
	AnimTargetsToBeAdded.add(mSprtHurdleMirror);
}

/**
 * Moves the shared blast sprite onto the current mirror, plays its three frames once at 120 ms
 * each, and drops it 100 px over BrokAnimTime; it is shown when the drop starts and hidden when
 * the drop ends.
 */
public void addMirrorBrokeAnimt(){
	
	isMirorBrokAinim = false;
	sprMirrorBlastAnim.setPosition(mSprtHurdleMirror.getX(), mSprtHurdleMirror.getY());
	sprMirrorBlastAnim.animate(new long[] {120,120,120}, 0, 2, false);
	// The drop starts from the y just set, so each break begins at the mirror's height.
	MoveYModifier mod1 = new MoveYModifier(BrokAnimTime, sprMirrorBlastAnim.getY(), sprMirrorBlastAnim.getY() + 100, new IEntityModifierListener() {

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			sprMirrorBlastAnim.setVisible(false);
			
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			
			sprMirrorBlastAnim.setVisible(true);
		}

	});
	sprMirrorBlastAnim.registerEntityModifier(mod1);
	
	
}
/**
 * Removes the sprite from its list at once through the iterator, which must currently be on that
 * sprite, and defers the scene detach to the update thread so the scene is not changed mid-pass.
 */
public void removeSprite(final Sprite _sprite, final Iterator<Sprite> it)
{
	runOnUpdateThread(new Runnable()
	{
		@Override
		public void run()
		{
			scene.detachChild(_sprite);
		}
	});
	it.remove();
}

/**
 * Same as the Sprite version, used for mirrors.
 */
public void removeSprite(final AnimatedSprite _sprite, final Iterator<AnimatedSprite> it)
{
	runOnUpdateThread(new Runnable()
	{
		@Override
		public void run()
		{
			scene.detachChild(_sprite);
		}
	});
	it.remove();
}

/**
 * Detach only, for sprites not held in a list, such as the player.
 */
public void removeSprite(final Sprite _sprite)
{
	runOnUpdateThread(new Runnable()
	{
		@Override
		public void run()
		{
			scene.detachChild(_sprite);
		}
	});
}

public void removeSprite(final AnimatedSprite _sprite)
{
	runOnUpdateThread(new Runnable()
	{
		@Override
		public void run()
		{
			scene.detachChild(_sprite);
		}
	});
}

/**
 * Armed step trigger; starts true so the first step can fire.
 */
boolean isSpeedIncrease = true;
/**
 * Each step shortens the spawn interval and the hurdle travel time together and speeds up the
 * parallax. Score holds each value for five ticks (1000 while frames runs from 499 to 503). The flag
 * is cleared on the tick a step fires and set again once the score holds no step's value.
 */
public void Do_AI_IncreaseSpeed() {
	
	if (score != 0 && score == 1000 && isSpeedIncrease) {
		
		isSpeedIncrease = false;
		// First step, at distance 100: spawn every 2.0 s and cross in 2.1 s, about 459 px per
		// second over a 964 px hurdle path.
		timer = 2.0f;
		hurdel_speed = 2.1f;
		// The old timer is dropped and a new one built with the new interval, so the next spawn
		// comes a full new interval after the step.
		this.getEngine().unregisterUpdateHandler(spriteTimerHandler);
		this.createLeftEnemySpriteTimeHandler1();
		// Parallax speed follows the steps: 6 at the start, then 7, 8, 9 and 10.
		autoParallaxBackground.setParallaxChangePerSecond(7);
		} 
	else if (score != 0 && score == 2000 && isSpeedIncrease) {
		isSpeedIncrease = false;
		// Second step, at score 2000 (distance 200): spawn every 1.5 s, cross in 1.88 s.
		timer = 1.5f;
		hurdel_speed = 1.88f;
		this.getEngine().unregisterUpdateHandler(spriteTimerHandler);
		this.createLeftEnemySpriteTimeHandler1();
		autoParallaxBackground.setParallaxChangePerSecond(8);
	} else if (score != 0 && score == 5000 && isSpeedIncrease) {
		isSpeedIncrease = false;
		// Score 5000: spawn every 1.2 s, cross in 1.65 s.
		timer = 1.2f;
		hurdel_speed = 1.65f;
		this.getEngine().unregisterUpdateHandler(spriteTimerHandler);
		this.createLeftEnemySpriteTimeHandler1();
		autoParallaxBackground.setParallaxChangePerSecond(9);
	} else if (score != 0 && score == 10000 && isSpeedIncrease) {
		isSpeedIncrease = false;
		// Score 10000, the last step: spawn every 1.0 s and cross in 1.5 s, about 643 px per
		// second.
		timer = 1.0f;
		hurdel_speed = 1.5f;
		this.getEngine().unregisterUpdateHandler(spriteTimerHandler);
		this.createLeftEnemySpriteTimeHandler1();
		autoParallaxBackground.setParallaxChangePerSecond(10);
	}
	else if (score != 1000 && score != 2000 && score != 5000 && score != 10000)
		isSpeedIncrease = true;
}

/**
 * Death sequence: a 0.2 s knock-back 40 px to the right on tiles 9 to 10, then a 0.4 s fall of 180
 * px on tiles 10 to 11, then the player is hidden and terminator runs. From the start height 316
 * the fall ends at 496, below the 480-pixel camera.
 */
public void PlayerDownAnim() {
	// Set first so that touches stop working at once.
	isDeath = true;
	float x1 = sprPlayer.getX();
	
	final float y1 = sprPlayer.getY();

	MoveXModifier mod1 = new MoveXModifier(0.2f, x1, x1 + 40,
		new IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
				IEntity pItem) {
			// Stops the run or jump animation before the hit frames play.
			sprPlayer.stopAnimation();
			sprPlayer.animate(new long[] { 100, 100}, 9, 10, false);
			
			
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
				IEntity pItem) {
			// The fall starts from the height captured at the moment of the hit.
			MoveYModifier mod = new MoveYModifier(0.4f, y1, y1 + 180,
				new IEntityModifierListener() {
				@Override
				public void onModifierStarted(
						IModifier<IEntity> pModifier,
						IEntity pItem) {
							sprPlayer.stopAnimation();
							sprPlayer.animate(new long[] { 100, 100}, 10, 11, false);
				}

				@Override
				public void onModifierFinished(
						IModifier<IEntity> pModifier,
						IEntity pItem) {
					sprPlayer.setVisible(false);
					// Hides and detaches the player before the game-over dialog appears.
					removeSprite(sprPlayer);
					terminator();
					
				}
			});
			sprPlayer.registerEntityModifier(mod);

			
		}
	});
	sprPlayer.registerEntityModifier(mod1);


}

/**
 * Ends the run: saves the score as the level's best when it beats the stored value, removes the
 * scene touch listener and opens the game-over dialog.
 */
public void terminator() {
	
	preferences = getSharedPreferences("high_score", 0);

	   
	   float lastcountScorelevel2 = preferences.getInt("lastcountScorelevel2", 0);
	   // Only a higher score is written; an equal or lower score leaves the stored best alone.
	   if (lastcountScorelevel2 < score) {
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putInt("lastcountScorelevel2", score);
	    editor.commit();
	   }
	
	this.removeSprite(sprPlayer);
	// Removing the listener stops jump and slide input; dialog buttons use their own touch areas.
	this.scene.setOnSceneTouchListener(null);

	ShowdialogueGameOver();

}

/**
 * Leaving the app opens the pause dialog unless one is already up, then stops the engine; the
 * isPause check keeps a second dialog from being built.
 */
@Override
protected void onPause() {
	Log.i("pause is true", "1");
	if(!isPause)
	{
		isPause = true;
	Showdialogueplay();
	}
	this.mEngine.stop();

    super.onPause();
}

@Override
protected void onResume()
{

	// Restarts the engine; a dialog opened in onPause stays up until the player closes it.
	this.mEngine.start();
super.onResume();
}


/**
 * Stops the engine without showing a dialog.
 */
public void pauseGame() {
	

	this.mEngine.stop();

}

/**
 * Closes whatever dialog is the child scene and restarts the engine; callers reset isPause and
 * show the pause button themselves.
 */
public void unPauseGame() {
	scene.clearChildScene();
	this.mEngine.start();

}

/**
 * Builds a fresh pause dialog on each call, with Resume, Replay and Main menu. It is set as a
 * child scene with modal update and touch but not modal draw, so the frozen game stays visible
 * behind it while only the dialog gets input.
 */
private Scene Showdialogueplay(){

	this.onBackscene = new CameraScene(this.mCamera);
	isPause = true;

	if(MainMenu.playmusic){
		music.pause();
	}
	int x1 = 113;
	int y1 = 95;
	// The 571 by 287 board at (113, 95) sits roughly centred in the 800 by 480 camera.
	Sprite child_board = new Sprite(x1, y1, 571,
			287, ChildboardTextureRegion1);
	this.onBackscene.attachChild(child_board);
	// No background, so the game shows around the board.
	this.onBackscene.setBackgroundEnabled(false);

	resume_spite = new AnimatedSprite(353, 234, 94, 78,ResumeTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			// Music restarts on press; play itself resumes on release.
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				resume_spite.setCurrentTileIndex(0,1);
				buttonssound();
				if(MainMenu.playmusic){
					music.play();
				}
			}
			// Release closes the dialog, clears isPause and brings back the pause button that was
			// hidden when this dialog opened.
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				resume_spite.setCurrentTileIndex(0);
				unPauseGame();
				isPause = false;
				pausebuttonspite.setVisible(true);
					}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				resume_spite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onBackscene.attachChild(this.resume_spite);
	onBackscene.registerTouchArea(this.resume_spite);
	//*******************************************************************************

	//Replay sprite-------------------------------------
	replayspite = new AnimatedSprite(478, 274, 95,77,ReplayTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				replayspite.setCurrentTileIndex(0, 1);
				buttonssound();
				
			}
			// Replay starts a fresh instance of this activity and finishes this one, so all
			// non-static state starts over.
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				replayspite.setCurrentTileIndex(0);
				startActivity(new Intent(level_02.this, level_02.class));
	        	 finish();
					
	        	 }
			
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				replayspite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onBackscene.attachChild(replayspite);
	onBackscene.registerTouchArea(replayspite);
	//*******************************************************************************
//Main menu-------------------------------------
	
	Mainmenusprite = new AnimatedSprite(227, 274, 94,79,MainmenuTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Mainmenusprite.setCurrentTileIndex(0, 1);
				buttonssound();
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				Mainmenusprite.setCurrentTileIndex(0);
				// Main menu asks for confirmation first; that dialog replaces this one as the
				// child scene.
				ShowdialogueConfirmationHome();
					
	        	 }
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Mainmenusprite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onBackscene.attachChild(Mainmenusprite);
	onBackscene.registerTouchArea(Mainmenusprite);
	//*******************************************************************************
	
	scene.setChildScene(onBackscene,false, true, true);
	
	return onBackscene;
	
}

/**
 * Game-over dialog with the final distance and points, a New Record badge when isNewRecord is set,
 * and Replay and Main menu buttons.
 */
private Scene ShowdialogueGameOver(){

	this.onGameOverscene = new CameraScene(this.mCamera);
	isPause = true;

	if(MainMenu.playmusic){
		music.pause();
	}
	int x1 = 113;
	int y1 = 95;
	Sprite child_board = new Sprite(x1, y1, 571,
			287, gameOverBGTextureRegion1);
	this.onGameOverscene.attachChild(child_board);
	this.onGameOverscene.setBackgroundEnabled(false);
	if (isNewRecord) {
		isNewRecord = false;
		int new_record_x1 = 507;
		int new_record_width = 142;
		int new_record_y1 = 187;
		int new_record_height = 85;
		sprNewRecord = new Sprite(new_record_x1, new_record_y1,
				new_record_width, new_record_height, NewRecordTextureRegion);
		onGameOverscene.attachChild(sprNewRecord);

		sprNewRecord.setScale(0.0f);

		// The badge shrinks from 2.5 times its size down to normal size over 0.5 s.
		final SequenceEntityModifier entityModifier = new SequenceEntityModifier(
				new ScaleModifier(0.5f, 2.5f, 1f));

		sprNewRecord.registerEntityModifier(entityModifier);

	}

	//**************************************************************
	//Replay sprite-------------------------------------
	replayspite = new AnimatedSprite(488, 289, 95,78,ReplayTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				replayspite.setCurrentTileIndex(0, 1);
				// Counts replay presses as 1, 2, 3, 4, and on the fifth press it reaches 5 and
				// resets to 0; because it is static, the count carries into the restarted
				// activity.
				if(Addcounter2<=5){
					Addcounter2++;
					Log.i("AddcounterAfter", "" + Addcounter2);
					if(Addcounter2 == 5){
						Addcounter2 = 0;
						
						
					}
				}
				
				buttonssound();
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				replayspite.setCurrentTileIndex(0);
				startActivity(new Intent(level_02.this, level_02.class));
	        	 finish();
					
	        	 }
			
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				replayspite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onGameOverscene.attachChild(replayspite);
	onGameOverscene.registerTouchArea(replayspite);
	//*******************************************************************************
//Main menu-------------------------------------
	
	Mainmenusprite = new AnimatedSprite(216, 289, 96,78,MainmenuTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Mainmenusprite.setCurrentTileIndex(0, 1);
				buttonssound();
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				Mainmenusprite.setCurrentTileIndex(0);
				// Goes straight to the main menu, with no confirmation.
				startActivity(new Intent(level_02.this, MainMenu.class));
	        	 finish();
					
	        	 }
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Mainmenusprite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onGameOverscene.attachChild(Mainmenusprite);
	onGameOverscene.registerTouchArea(Mainmenusprite);
	//*******************************************************************************
	
	//Text
	GODistanceText = new ChangeableText(370.062f, 226.00998f, this.fontObject2, "  ", "Seconds elapsed: XXXXX".length());
	// Same 22-character capacity as the HUD lines, in the smaller font.
	onGameOverscene.attachChild(this.GODistanceText);
	GOScoreText = new ChangeableText(327.98984f, 259.3193f, this.fontObject2, "  ", "Seconds elapsed: XXXXX".length());
	onGameOverscene.attachChild(this.GOScoreText);
	//Text
	GODistanceText.setText(" "+distance+" m");
	// The values are copied when the dialog is built and are not updated afterwards.
	GOScoreText.setText(" "+score);
	
	
	scene.setChildScene(onGameOverscene,false, true, true);
	
	return onGameOverscene;
	
}

/**
 * Congratulation dialog with three buttons: Next, Resume and Main menu.
 */
private Scene ShowdialogueCongrulation(){

	this.onCongragulationOverscene = new CameraScene(this.mCamera);
	isPause = true;
	
	SharedPreferences preferences = getSharedPreferences("Buy_car", 0);
	SharedPreferences.Editor editor = preferences.edit();
	editor.putBoolean("car3", true);
	editor.commit();
	
	
	int x1 = 113;
	int y1 = 95;
	Sprite child_board = new Sprite(x1, y1, 571,
			287, congragulationBGTextureRegion1);
	this.onCongragulationOverscene.attachChild(child_board);
	this.onCongragulationOverscene.setBackgroundEnabled(false);

	//**************************************************************
	//Next sprite-------------------------------------
	Nextspite = new AnimatedSprite(488, 289, 95,78,NextTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Nextspite.setCurrentTileIndex(0, 1);
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				Nextspite.setCurrentTileIndex(0);
				// Next replaces this activity with level_03.
				startActivity(new Intent(level_02.this, level_03.class));
	        	 finish();
					
	        	 }
			
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Nextspite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onCongragulationOverscene.attachChild(Nextspite);
	onCongragulationOverscene.registerTouchArea(Nextspite);
	//*******************************************************************************
	
	resume_spite = new AnimatedSprite(353, 268, 94, 78,ResumeTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				resume_spite.setCurrentTileIndex(0,1);
				buttonssound();
				if(MainMenu.playmusic){
					music.play();
				}
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				resume_spite.setCurrentTileIndex(0);
				// Resuming keeps the current run going, with its score and speed unchanged.
				isContinue = true;
				unPauseGame();
				isPause = false;
				pausebuttonspite.setVisible(true);
				
					}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				resume_spite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onCongragulationOverscene.attachChild(this.resume_spite);
	onCongragulationOverscene.registerTouchArea(this.resume_spite);
	//*******************************************************************************
	//Main menu-------------------------------------
	
	Mainmenusprite = new AnimatedSprite(216, 289, 96,78,MainmenuTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Mainmenusprite.setCurrentTileIndex(0, 1);
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				Mainmenusprite.setCurrentTileIndex(0);
				startActivity(new Intent(level_02.this, MainMenu.class));
	        	 finish();
					
	        	 }
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Mainmenusprite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onCongragulationOverscene.attachChild(Mainmenusprite);
	onCongragulationOverscene.registerTouchArea(Mainmenusprite);
	//*******************************************************************************
	
	
	scene.setChildScene(onCongragulationOverscene,false, true, true);
	
	return onCongragulationOverscene;
	
}

/**
 * Exit confirmation opened from the pause dialog; it replaces that dialog as the child scene.
 */
private Scene ShowdialogueConfirmationHome(){

	this.onConfirmationscene = new CameraScene(this.mCamera);
	isPause = true;

	if(MainMenu.playmusic){
		music.pause();
	}
	int x1 = 113;
	int y1 = 95;
	Sprite child_board = new Sprite(x1, y1, 571,
			287, confirmationBGTextureRegion1);
	this.onConfirmationscene.attachChild(child_board);
	this.onConfirmationscene.setBackgroundEnabled(false);
	//**************************************************************
	//No sprite-------------------------------------
	Nospite = new AnimatedSprite(488, 289, 95,78,NoTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			// No acts on press, not on release: it closes the dialog and resumes play directly
			// rather than returning to the pause menu.
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Nospite.setCurrentTileIndex(0, 1);
				buttonssound();
				unPauseGame();
				isPause = false;
				pausebuttonspite.setVisible(true);
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				Nospite.setCurrentTileIndex(0);
					
	        	 }
			
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Nospite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onConfirmationscene.attachChild(Nospite);
	onConfirmationscene.registerTouchArea(Nospite);
	//*******************************************************************************
	
	Yesspite = new AnimatedSprite(216, 289, 96, 78,YesTextureRegion1) {

		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
				final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				Yesspite.setCurrentTileIndex(0, 1);
				buttonssound();
				
				
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				
				Yesspite.setCurrentTileIndex(0);
				// Yes leaves for the main menu; the stored best is not updated on this path, since
				// only terminator writes it.
				startActivity(new Intent(level_02.this, MainMenu.class));
	        	 finish();	
					}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				Yesspite.setCurrentTileIndex(0, 0);
				
			}
			return true;
		}

	};
	onConfirmationscene.attachChild(Yesspite);
	onConfirmationscene.registerTouchArea(Yesspite);
	//*******************************************************************************
	
				
				scene.setChildScene(onConfirmationscene,false, true, true);
	
	return onConfirmationscene;
	
}

/**
 * High-score banner over the playfield: it grows from 0 to twice its size over 2 s, holds for 1 s
 * and shrinks back over 2 s, flipping its two frames every 100 ms. The shrink ends at 5 s, and an
 * 8 s timer then detaches it.
 */
public void showHighScore() {

	sprHighScoreAnim = new AnimatedSprite(292, 205, HighScoreAnimRegion);
	scene.attachChild(sprHighScoreAnim);

	sprHighScoreAnim.setScale(0.0f);
	sprHighScoreAnim.animate(new long[]{100,100}, 0, 1, true);
	

	final SequenceEntityModifier entityModifier = new SequenceEntityModifier(
			new ScaleModifier(2f,  0.0f,2.0f),new DelayModifier(1f), new ScaleModifier(2f, 2.0f, 0f));

	sprHighScoreAnim.registerEntityModifier(entityModifier);
	// Runs on the engine, so it keeps counting even while a dialog halts the banner's scaling.
	TimerHandler hideHighScoreTimer = new TimerHandler(8f, false,
			new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					sprHighScoreAnim.stopAnimation();
					scene.detachChild(sprHighScoreAnim);
		         				}
		});
	
	getEngine().registerUpdateHandler(hideHighScoreTimer);
}

/**
 * Tap-to-start screen shown from onLoadComplete: a full-screen touch area and a two-frame prompt.
 * isPause stays true, so no obstacles spawn, until the finger lifts.
 */
private Scene ShowdialogueStartUp(){

	this.onGamestart = new CameraScene(this.mCamera);

	isPause = true;
	
	// The 500-pixel prompt at x 150 is centred across the 800-pixel camera.
	sprStartUpAnim = new AnimatedSprite(150, 205, 500, 70,StartUpAnimRegion);
	this.onGamestart.attachChild(sprStartUpAnim);
	sprStartUpAnim.animate(new long[]{120,120}, 0, 1, true);
	
	StartupBgspite = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,StartupBgTextureRegion)
	{
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			buttonssound();
		}

		// Release starts play by clearing the child scene and isPause; unlike unPauseGame, it does
		// not call the engine's start.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			isPause = false;
			scene.clearChildScene();
			
			
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
			
			
		}
		
		
		return true;
	}

};
onGamestart.setBackgroundEnabled(false);
this.onGamestart.attachChild(StartupBgspite);
this.onGamestart.registerTouchArea(StartupBgspite);

scene.setChildScene(onGamestart,false, true, true);
	
	return onGamestart;
	
}
/**
 * Back opens the pause dialog during play and does nothing here while a dialog is up; the key is
 * reported as not handled.
 */
@Override
public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent)
{
if (pKeyCode == KeyEvent.KEYCODE_BACK && !isPause)
{
	 Log.i("back is true", "1");
	isPause = true;
	Showdialogueplay();
}
return false;
}
/**
 * Each effect helper plays only when MainMenu.playmusic is on, so one switch silences music and
 * effects alike.
 */
private void buttonssound() {
			if(MainMenu.playmusic){
				buttonssound.play();
				}
			}
private void Jumpsound() {
			if(MainMenu.playmusic){
				jumpsound.play();
				}
			}
private void HitHurdelsound() {
			if(MainMenu.playmusic){
				hurdelsound.play();
				}
			}

private void HitGlasssound(){
			if(MainMenu.playmusic){
				glasssound.play();
					}
				}

/**
 * Builds the view hierarchy by hand: a full-screen FrameLayout holding the render surface the
 * engine draws into. It also requests an interstitial that shows itself once loaded.
 */
@Override
protected void onSetContentView() {
	
			FrameLayout frameLayout = new FrameLayout(this);
			FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
															 
			AdRequest adRequest = new AdRequest.Builder().build();
		
			
			interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				 
				
			 	@Override
			 	public void onAdLoaded() {
		  // Call displayInterstitial() function
			 		displayInterstitial();
			 		}
			 	});	

			// Create the renderSurfaceView:
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			// The engine is the surface's renderer, so it must already exist when this runs.
			this.mRenderSurfaceView.setRenderer(this.mEngine);

			// Keeps the base class's surface sizing by copying its layout params.
			FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
					(ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());

			frameLayout.addView(this.mRenderSurfaceView,
					surfaceViewLayoutParams);
			this.setContentView(frameLayout, frameLayoutLayoutParams);
	
}
/**
 * Shows the interstitial only if it has finished loading.
 */
public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}
}
