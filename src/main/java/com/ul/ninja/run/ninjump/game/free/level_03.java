/*
 * Runs one stage of an endless runner on AndEngine: it loads its assets, builds a scene with a
 * scrolling parallax ground, an animated player and a distance/points HUD, and then lets the
 * engine loop drive play. An engine timer spawns random obstacles at a set interval. An update
 * handler on the scene turns frames into score, tests live obstacles against the player and raises
 * the pace at set scores. Right-half taps jump and left-half taps slide; touching a hurdle starts
 * a fall that saves the best score and opens a game-over panel. Start, pause, exit and game-over
 * panels are modal child scenes, and the shared isPause flag idles the spawner while one is up.
 */
package com.ul.ninja.run.ninjump.game.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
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
 * Acts as both the activity and the scene's fallback touch listener, so taps that no registered
 * button claims reach onSceneTouchEvent. Game state is kept in plain fields that the update
 * handler, the spawn timer, the touch callbacks and the modifier listeners all read and write.
 */
public class level_03 extends BaseGameActivity implements IOnSceneTouchListener 
{
	// ===========================================================
	// Constants
	// ===========================================================
	private static final int CAMERA_WIDTH = 800;
	/**
	 * All layout uses fixed coordinates in this 800x480 camera space, and FillResolutionPolicy
	 * stretches that space to the screen. Values such as the 400 px jump/slide split and the
	 * 113,95 panel corner therefore hold on any device.
	 */
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * The player sheet is cut into 7 columns by 3 rows, giving 21 tiles numbered row by row. Tiles
	 * 0 to 6 form the run loop, 9 to 11 the knock-back fall, 12 the jump pose, and 14 and 15 the
	 * slide.
	 */
	private static  int SPR_COLUMN=7;
	private static  int SPR_ROWS=3;
	Scene scene;
	private Camera mCamera;
	public Music music;
	private PixelPerfectTextureRegion mHurdel3TextureRegion;
	public static int Addcounter3;
	private PixelPerfectTextureRegion mHurdelTextureRegion;
	private PixelPerfectTextureRegion mHurdel2TextureRegion;
	private PixelPerfectTextureRegion mHurdel4TextureRegion;
	private PixelPerfectTextureRegion mHurdel5TextureRegion;
	private PixelPerfectTiledTextureRegion regPlayer;
	private BitmapTextureAtlas texPlayer;
	private BitmapTextureAtlas HighScoreAnimTexture;
	private TiledTextureRegion HighScoreAnimRegion;
	BitmapTextureAtlas pausebuttonAtlas;
	private BitmapTextureAtlas StartupBgTexture;
	private BitmapTextureAtlas StartUpAnimTexture;
	private TiledTextureRegion StartUpAnimRegion;
	private BitmapTextureAtlas MirrorBlastAnimTexture;
	private TiledTextureRegion MirrorBlastAnimRegion;
	private BitmapTextureAtlas NewRecordtexture;
	private TextureRegion NewRecordTextureRegion;
	private TextureRegion StartupBgTextureRegion;
	TiledTextureRegion pausebuttonregion;
	private BitmapTextureAtlas ChildboardTexture;
	private TextureRegion ChildboardTextureRegion1;		
	BitmapTextureAtlas ResumeTexture;
	TiledTextureRegion ResumeTextureRegion1;
	private BitmapTextureAtlas gameOverBGTexture;
	private TextureRegion gameOverBGTextureRegion1;
	private BitmapTextureAtlas congragulationBGTexture;
	private TextureRegion congragulationBGTextureRegion1;
	private BitmapTextureAtlas confirmationBGTexture;
	private TextureRegion confirmationBGTextureRegion1;
	private BitmapTextureAtlas ReplayTexture;
	private TiledTextureRegion ReplayTextureRegion1;
	private BitmapTextureAtlas MainmenuTexture;
	private TiledTextureRegion MainmenuTextureRegion1;
	private BitmapTextureAtlas NextTexture;
	private TiledTextureRegion NextTextureRegion1;
	private BitmapTextureAtlas NoTexture;
	private TiledTextureRegion NoTextureRegion1;
	private BitmapTextureAtlas YesTexture;
	private TiledTextureRegion YesTextureRegion1;
	Font fontObject;
	Font fontObject2;
	private BitmapTextureAtlas mCustomFontTexture;
	private BitmapTextureAtlas mCustomFont2Texture;
	/**
	 * Hurdles spawned since the last update wait here. They move into targetLL only after that
	 * list's collision loop has finished, so a spawn never changes targetLL while its iterator is
	 * in use.
	 */
	private LinkedList<Sprite> TargetsToBeAdded;
	// ===========================================================
	// Fields
	// ===========================================================
	PixelPerfectSprite mSprtHurdle;
	
	PixelPerfectSprite mSprtHurdle2;
	PixelPerfectSprite mSprtHurdle3;
	PixelPerfectSprite mSprtHurdle4;
	PixelPerfectSprite mSprtHurdle5;
	/**
	 * Each add method overwrites one of these with the newest obstacle's modifier. Earlier
	 * obstacles keep moving, because their own modifiers stay registered on their sprites.
	 */
	MoveXModifier mod1,mod2,mod3,mod4,mod5,modMirror;
	
	private BitmapTextureAtlas backgroundTexture;
	private TextureRegion mBackgroundTextureRegion;

	private BitmapTextureAtlas mountainTexture;

	private TextureRegion mMountainTextureRegion;

	private BitmapTextureAtlas bridgeTexture;
	private TextureRegion mBridgeTextureRegion;

	private BitmapTextureAtlas hurdeltexture;
	private BitmapTextureAtlas hurdel2texture;
	private BitmapTextureAtlas hurdel3texture;
	private BitmapTextureAtlas hurdel4texture;
	private BitmapTextureAtlas hurdel5texture;
	private BitmapTextureAtlas hurdelMirrortexture;
	private AnimatedSprite sprStartUpAnim;
	private AnimatedSprite sprHighScoreAnim;
	private AnimatedSprite sprMirrorBlastAnim;
	private PixelPerfectAnimatedSprite sprPlayer;
	PhysicsHandler physicsHandler;
	int direction;
	int height;
	int width;
	int timeTouch;
	private PixelPerfectTiledTextureRegion mHurdelMirorTextureRegion;

	
	/**
	 * hurdel_speed is a duration, not a speed: the seconds an obstacle takes to slide from x = 800
	 * to its end point, so a smaller value means faster obstacles. At 2.5 s a hurdle spawned at x
	 * = 164 covers 964 px, about 386 px per second.
	 */
	float hurdel_speed=2.5f,hurdeMirrorFirst_speed=3,hurdelMirrorMidd_speed=3,hurdelMirrorLast_speed=3;
	boolean Hit = false,isClickDown,istouchDown;
	/**
	 * Seconds the mirror-shatter effect takes to drop 100 px; the effect is visible only for this
	 * span.
	 */
	float BrokAnimTime=0.6f;
	
	/**
	 * Reopened from the "high_score" file on every frame and again at game over. This stage's best
	 * score is stored as an int under lastcountScorelevel3.
	 */
	SharedPreferences preferences;
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onLoadComplete() 
	{
		// Puts the tap-to-start panel over the scene and then halts the engine. The panel sets
		// isPause, which keeps the spawn timer from adding obstacles until it is tapped away.
		ShowdialogueStartUp();
		
		mEngine.stop();
	}
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Takes the menu's shared music object before loading begins. onLoadResources replaces it
		// with this stage's looping bg.mp3, so the menu track stays only if that load throws
		// IOException.
		music=MainMenu.mMusic;
		super.onCreate(pSavedInstanceState);
	}
	
	@Override
	public Engine onLoadEngine() 
	{
		// Music and sound must be enabled in these options, because the sound and music managers
		// that the factories in onLoadResources use are only available when requested here.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true,
				ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
				this.mCamera).setNeedsMusic(true).setNeedsSound(true));
		
	}

	@Override
	public void onLoadResources() 
	{
		//background
		backgroundTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each image gets its own atlas placed at 0,0, sized to powers of two large enough to hold
		// it. A region can only be drawn once its atlas has been loaded by the loadTextures call
		// at the end of this method.
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundTexture, this, "gfx/cloud3.png", 0, 0);
		mountainTexture = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMountainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mountainTexture, this, "gfx/mountain3.png", 0, 0);
		
		bridgeTexture = new BitmapTextureAtlas(2048, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBridgeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bridgeTexture, this, "gfx/bridge3.png", 0, 0);
		
		hurdeltexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The hurdles, the mirror and the player all use the pixel-perfect region factory, so
		// collidesWith between them in the update loop compares their opaque pixels rather than
		// bare rectangles.
		mHurdelTextureRegion =PixelPerfectTextureRegionFactory.createFromAsset(this.hurdeltexture, this, "gfx/hurddle43.png", 0, 0);
		hurdel2texture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel2TextureRegion =PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel2texture, this, "gfx/hurddle13.png", 0, 0);
		hurdel3texture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel3TextureRegion =PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel3texture, this, "gfx/hurddle23.png", 0, 0);
		hurdel4texture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel4TextureRegion =PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel4texture, this, "gfx/hurddle33.png", 0, 0);
		hurdel5texture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel5TextureRegion =PixelPerfectTextureRegionFactory.createFromAsset(this.hurdel5texture, this, "gfx/hurddle53.png", 0, 0);
		
		hurdelMirrortexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The mirror image is a strip of 3 columns by 1 row, and addHurdelMirrorFirst loops all
		// three frames.
		mHurdelMirorTextureRegion=PixelPerfectTextureRegionFactory.createTiledFromAsset(this.hurdelMirrortexture, this, "gfx/hurddleMirror.png", 0, 0,3,1);
		
		
		texPlayer = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// SPR_COLUMN and SPR_ROWS split this single image into 21 equal tiles; the animate calls
		// elsewhere address them by index.
		regPlayer = PixelPerfectTextureRegionFactory.createTiledFromAsset(this.texPlayer, this, "gfx/Player_Run_Mode.png",0,0,SPR_COLUMN, SPR_ROWS);
		
		//StartUp Animation
		this.StartUpAnimTexture = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Two stacked frames, one column by two rows, that ShowdialogueStartUp alternates every
		// 120 ms as a blinking prompt.
		this.StartUpAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.StartUpAnimTexture, this, "gfx/tap-to-start-game.png", 0, 0, 1, 2);
		
		//Mirrorblast Animation
		this.MirrorBlastAnimTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Three stacked frames that addMirrorBrokeAnimt plays once per shattered mirror.
		this.MirrorBlastAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.MirrorBlastAnimTexture, this, "gfx/miror-damag.png", 0, 0, 1, 3);
		
		//High Score Animation
		this.HighScoreAnimTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.HighScoreAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.HighScoreAnimTexture, this, "gfx/high-score.png", 0, 0, 1, 2);
		
		NewRecordtexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		NewRecordTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.NewRecordtexture, this, "gfx/NEW-RECORD.png", 0, 0);
	

		//Pause Button
		pausebuttonAtlas = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Every button image is one column by two rows. Tile 0 is the idle look and tile 1 the
		// pressed look, and each button's touch handler switches between them on press, release
		// and move.
		pausebuttonregion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.pausebuttonAtlas, this.getApplicationContext(), "gfx/pause.png", 0, 0, 1, 2);

		
		//Pause Board
		ChildboardTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ChildboardTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.ChildboardTexture, this, "gfx/pause_bg.png", 0, 0);
		
		
		//Game Over board
		gameOverBGTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gameOverBGTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameOverBGTexture, this, "gfx/game-over-bg.png", 0, 0);
		//Congratulation board
		congragulationBGTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		congragulationBGTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.congragulationBGTexture, this, "gfx/congurat-bg.png", 0, 0);
		
	
		//Resume Button
		ResumeTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ResumeTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.ResumeTexture, this.getApplicationContext(), "gfx/resume.png", 0, 0,1,2);
		
		//ReplayButton
		ReplayTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ReplayTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.ReplayTexture, this.getApplicationContext(), "gfx/replay.png", 0, 0,1,2);
		
		//NextButton
		
		NextTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		NextTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.NextTexture, this.getApplicationContext(),"gfx/next.png", 0, 0,1,2);
		
		//Main menu Button
		MainmenuTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		MainmenuTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.MainmenuTexture, this.getApplicationContext(), "gfx/home.png", 0, 0,1,2);
		
		//Exit board
		confirmationBGTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		confirmationBGTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.confirmationBGTexture, this, "gfx/exit-game-bg.png",0, 0);
		
 

		//Yes Button
		YesTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		YesTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.YesTexture, this.getApplicationContext(), "gfx/yes.png", 0, 0,1,2);
		
		//NO Button
		
				NoTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				NoTextureRegion1= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.NoTexture, this.getApplicationContext(),"gfx/no.png", 0, 0,1,2);
				
				//StartUp Board
				StartupBgTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				StartupBgTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.StartupBgTexture, this, "gfx/startup_bg.png", 0, 0);
				
				
		//font setup
		
		FontFactory.setAssetBasePath("font/");
		// The factory's asset base path is static, so it must be set before createFromAsset. Both
		// fonts come from the same TTF: 30 px for the HUD and 18 px for the game-over figures.
		mCustomFontTexture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fontObject = FontFactory.createFromAsset(mCustomFontTexture, this, "GROBOLD.ttf", 30, true, android.graphics.Color.BLACK);
		
		mCustomFont2Texture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fontObject2 = FontFactory.createFromAsset(mCustomFont2Texture, this, "GROBOLD.ttf", 18, true, android.graphics.Color.BLACK);

		// Fonts must be registered with the font manager, and their atlases loaded, before any
		// ChangeableText can draw with them. The second font's atlas is loaded in the bulk
		// loadTextures call further down.
		this.getEngine().getFontManager().loadFont(fontObject);
		this.getEngine().getFontManager().loadFont(fontObject2);
		this.getEngine().getTextureManager().loadTexture(mCustomFontTexture);
		//music loading
		
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		try
		{
			// The sound and music factories also resolve names against the static base path set
			// just above. If one of these loads throws, the error is only printed, and that field
			// and every field after it in this block stay null.
			buttonssound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "button_click.mp3");
			jumpsound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "jump.mp3");
			hurdelsound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "hit_hurdle.mp3");
			glasssound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "glass.mp3");
		
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		try 
		{
			music = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "bg.mp3");
			// Looping is set once here; the per-frame update then plays or pauses the track from
			// the sound setting and isPause.
			music.setLooping(true);
		} catch (IOException e) {
			Debug.e("Error", e);
		}
		
		// Together with the separate font load above, this single call loads every atlas created
		// in this method. A new atlas must be added to this list before any region cut from it is
		// shown.
		this.getEngine().getTextureManager().loadTextures(
				texPlayer,backgroundTexture,mountainTexture,bridgeTexture,hurdeltexture,hurdel2texture,hurdel3texture,hurdel4texture,hurdel5texture,pausebuttonAtlas,ChildboardTexture,ResumeTexture,ReplayTexture,MainmenuTexture,gameOverBGTexture,mCustomFont2Texture,StartupBgTexture,StartUpAnimTexture,hurdelMirrortexture,MirrorBlastAnimTexture,congragulationBGTexture,NextTexture,confirmationBGTexture,NoTexture,YesTexture,HighScoreAnimTexture,NewRecordtexture);
	
	
	}

	
	
	/**
	 * Seconds between obstacle spawns. It is read only when createLeftEnemySpriteTimeHandler1
	 * builds a new TimerHandler, so changing it has no effect on a timer that is already running.
	 */
	float timer=2.5f;
	TimerHandler spriteTimerHandler;
	CountDownTimer spriteScaleTimer;
	@Override
	public Scene onLoadScene() 
	{
		this.scene = new Scene();
		this.scene.setOnSceneTouchListener(this);
		// update runs only while this scene itself updates. While a panel is attached with modal
		// update, the scene skips its own handlers and children, so score, obstacle movement and
		// collisions all freeze together.
		this.scene.registerUpdateHandler(update);
		// scores is static and outlives each activity instance, so it is cleared at the start of
		// every scene build.
		scores.reset();
		// The start point is derived from camera fractions: 800 × 0.27 = 216 and 480 × 0.62 =
		// 297.6, truncated to 297.
		final int characterX = (int)(mCamera.getWidth()*0.27);
		final int characterY = (int)(mCamera.getHeight()*0.62);
		
		//background
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 6);
		
		// Black fill, with the parallax value rising 6 units per second. Each layer shifts by its
		// factor times that value, so the clouds (factor 0) stay still, the mountains scroll at 48
		// px/s and the bridge at 390 px/s. That is close to a hurdle's starting pace of 964 px in
		// 2.5 s, about 386 px/s.
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f,new Sprite(0, 0,mBackgroundTextureRegion)));
		
		// The mountain and bridge layers are set at y = 480 − image height, so their bottom edges
		// sit on the bottom of the camera.
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-8.0f,new Sprite(0,CAMERA_HEIGHT - this.mMountainTextureRegion.getHeight(),mMountainTextureRegion)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-65.0f,new Sprite(0,CAMERA_HEIGHT - this.mBridgeTextureRegion.getHeight(), mBridgeTextureRegion)));
		this.scene.setBackground(autoParallaxBackground);
			
		// Spawning starts here, but every tick first checks isPause, which the start panel sets
		// once loading is complete.
		createLeftEnemySpriteTimeHandler1();
		
		sprPlayer = new PixelPerfectAnimatedSprite(characterX, characterY,regPlayer);
		this.scene.attachChild(sprPlayer);
		// Loops run tiles 0 to 6 at 70 ms each, a 490 ms cycle. The same call restarts the run
		// after a jump, a slide or a release.
		sprPlayer.animate(new long[]{70,70,70,70,70,70,70}, 0, 6, true);
		
		// Each obstacle kind has two lists: a pending list that spawns write to, and a live list
		// that the update loop iterates. Plain hurdles and animated mirrors are kept apart because
		// removeSprite needs the matching iterator type.
		this.TargetsToBeAdded = new LinkedList<Sprite>();
		targetLL = new LinkedList<Sprite>();
		
		AnimTargetsToBeAdded = new LinkedList<AnimatedSprite>();
		AnimtargetLL = new LinkedList<AnimatedSprite>();
		
		
		
		// the score text 
		
		  DistanceText =new ChangeableText(10, 10, fontObject,"  ", "Seconds elapsed: XXXXX".length());
		  scene.attachChild(DistanceText);
		 // Like DistanceText, this is capped at the 22 characters of the sample string, which
		 // leaves ample room for "Pts: " plus any reachable score.
		 ScoreText =new ChangeableText(10, 50, fontObject,"  ", "Seconds elapsed: XXXXX".length());
		  scene.attachChild(ScoreText);
		  
		  DistanceText.setText("Dis:");
		  ScoreText.setText("Pts:");
		  
		  //MirrorBreak Anim
		  
		   sprMirrorBlastAnim = new AnimatedSprite(10,20, this.MirrorBlastAnimRegion);
		   // One blast sprite is created up front and kept hidden. addMirrorBrokeAnimt moves and
		   // replays it for each shattered mirror, so a second break restarts this sprite rather
		   // than adding another.
		   scene.attachChild(sprMirrorBlastAnim);
		   sprMirrorBlastAnim.setVisible(false);
		 
		  // On press the button shows its pressed tile, plays the click, and requests a fresh
		  // interstitial that it shows from its load callback. On release it hides itself and
		  // opens the pause panel. Returning true stops the tap from also reaching
		  // onSceneTouchEvent, where x > 400 would count as a jump.
		  pausebuttonspite = new AnimatedSprite(692.0415f, 13.000027f,95.7478f,78.00041f,pausebuttonregion){
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){buttonssound();pausebuttonspite.setCurrentTileIndex(0, 1);
					interstitial = new InterstitialAd(level_03.this);
					interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				 AdRequest adRequest = new AdRequest.Builder().build();
				 interstitial.loadAd(adRequest);
				 interstitial.setAdListener(new AdListener() {
				   public void onAdLoaded() {
				     if (interstitial.isLoaded()) {
				       interstitial.show();
				     }
				   }
				 });
					}
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){pausebuttonspite.setCurrentTileIndex(0);
					
					pausebuttonspite.setVisible(false);
					Showdialogueplay();}
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){pausebuttonspite.setCurrentTileIndex(0, 0);}
					
					
					return true;
				}};
		scene.attachChild(pausebuttonspite);
		
		// onAreaTouched is only called for registered touch areas; attaching the sprite alone
		// would draw it without making it respond.
		scene.registerTouchArea(pausebuttonspite);
		
		return this.scene;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// A press when not mid-jump chooses the move by screen half: x above 400 jumps, 400 or
		// less slides, and neither happens once isDeath is set. isjump is raised in the rise
		// modifier's start callback, so presses during a jump fall through to the release check
		// and return false.
		if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN && !isjump)
		{
			float x=pSceneTouchEvent.getX();
			if(x>400 && !isDeath){
			if(MainMenu.playmusic){
				Jumpsound();
				}
			
			// The jump is two chained MoveYModifiers of 0.45 s each: up 150 px from the takeoff y,
			// then back down, 0.9 s in all. From y = 297 the player rises to 147. yy is captured
			// once so the landing returns exactly to the ground line.
			final float yy=sprPlayer.getY();
			MoveYModifier mod=new MoveYModifier(0.45f, yy, yy-150, new IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
				{
					isjump=true;
					sprPlayer.stopAnimation();
					// The run loop is stopped first; otherwise it would overwrite this jump tile
					// on its next frame.
					sprPlayer.setCurrentTileIndex(12);
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pEntityModifier,IEntity pEntity) 
				{
					MoveYModifier mod1=new MoveYModifier(0.45f, yy-150, yy, new IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							if(!isDeath){
							sprPlayer.setCurrentTileIndex(12);	
							}
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							// y is set back to the takeoff value explicitly. isjump is cleared so
							// the next press is accepted, and the run loop resumes only if the
							// player was not hit while airborne.
							sprPlayer.setPosition(sprPlayer.getX(),yy);
							isjump=false;
							if(!isDeath){
							sprPlayer.animate(new long[]{70,70,70,70,70,70,70}, 0, 6, true);	
							}
							
						}
					});
					
					sprPlayer.registerEntityModifier(mod1);
				}
			});
			
			sprPlayer.registerEntityModifier(mod);
			
			}
			else if(!isDeath){
					// Plays tiles 14 and 15 once at 50 ms each and holds the last one. isslide
					// marks the slide so the release check below can switch back to running.
					isslide=true;
					sprPlayer.animate(new long[]{50, 50}, 14, 15, false);
					
				}
			
			return true;
		} 
		// A release ends a slide only when one is active; releases after jumps, or after the
		// player is down, change nothing.
		if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP && isslide && !isDeath)
	{
		isslide=false;
		sprPlayer.animate(new long[]{70,70,70,70,70,70,70}, 0, 6, true);
	} 
		return false;
	}
	
	private void createLeftEnemySpriteTimeHandler1() {

		// The repeating timer is registered on the engine, not on the scene, so it keeps ticking
		// while a modal panel freezes the scene. The isPause test is what holds spawns back during
		// that time.
		spriteTimerHandler = new TimerHandler(timer,true,new ITimerCallback() {

			public void onTimePassed(TimerHandler pTimerHandler) {
				
				if(!isPause){
				// Draws 1 to 9 with equal odds. 2, 6 and 9 (one in three) spawn a raised hurdle
				// with a mirror 10 px to its right. 5 and 7 (two in nine) spawn the fifth hurdle,
				// and 1, 3, 4 and 8 spawn one each of the others. xpos only sets the end point,
				// since every modifier starts at x = 800.
				Random random = new Random();
				int xpos = 164;
				int number=random.nextInt(9)+1;
				switch(number){
				case 1:addHurdel(xpos);break;
				case 2:addHurdel6(xpos);addHurdelMirrorFirst(xpos+10);break;
				case 3:addHurdel3(xpos);break;
				case 4:addHurdel4(xpos);break;
				case 5:addHurdel5(xpos);break;
				case 6:addHurdel6(xpos);addHurdelMirrorFirst(xpos+10);break;
				case 7:addHurdel5(xpos);break;
				case 8:addHurdel2(xpos);break;
				case 9:addHurdel6(xpos);addHurdelMirrorFirst(xpos+10);break;
				}
				}
				
			}
			
		});
		
		getEngine().registerUpdateHandler(spriteTimerHandler);
		
		
	}
	/**
	 * Attaches the sprite at x, then slides it from 800 to −x over hurdel_speed seconds; for x =
	 * 164 that is 964 px. It is queued in TargetsToBeAdded, so collision checks begin on the
	 * update after the one that merges it into targetLL.
	 */
	public void addHurdel(int x){
		
	mSprtHurdle = new PixelPerfectSprite(x, 335,mHurdelTextureRegion);
	scene.attachChild(mSprtHurdle);
	
	mod1=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle.registerEntityModifier(mod1);
				
				TargetsToBeAdded.add(mSprtHurdle);
		
	}
	public void addHurdel2(int x){
		
	mSprtHurdle2 = new PixelPerfectSprite(x, 330,mHurdel2TextureRegion);
	scene.attachChild(mSprtHurdle2);
	
	mod2=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle2.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle2.registerEntityModifier(mod2);
				
				TargetsToBeAdded.add( mSprtHurdle2);
		
	}
	public void addHurdel3(int x){
		
	mSprtHurdle3 = new PixelPerfectSprite(x, 330,mHurdel3TextureRegion);
	// Draws this hurdle image mirrored left to right; addHurdel4 does the same with its own image.
	mSprtHurdle3.setFlippedHorizontal(true); 
	scene.attachChild(mSprtHurdle3);
	
	mod3=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle3.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle3.registerEntityModifier(mod3);
				
				TargetsToBeAdded.add( mSprtHurdle3);
				
		
	}
	public void addHurdel4(int x){
		
	mSprtHurdle4 = new PixelPerfectSprite(x, 330,mHurdel4TextureRegion);
	mSprtHurdle4.setFlippedHorizontal(true);
	scene.attachChild(mSprtHurdle4);
	
	mod4=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle4.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle4.registerEntityModifier(mod4);
				
				TargetsToBeAdded.add( mSprtHurdle4);
		
	}
	public void addHurdel5(int x){
		
	mSprtHurdle5 = new PixelPerfectSprite(x, 335,mHurdel5TextureRegion);
	scene.attachChild(mSprtHurdle5);
	
	mod5=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle5.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle5.registerEntityModifier(mod5);
				
				TargetsToBeAdded.add( mSprtHurdle5);
		
	}
	/**
	 * Same image and timing as addHurdel, but placed at y = 271 instead of 335, 64 px higher. It
	 * reuses the mSprtHurdle and mod1 fields, so after this call they refer to this raised hurdle.
	 */
	public void addHurdel6(int x){
		
	mSprtHurdle = new PixelPerfectSprite(x, 271,mHurdelTextureRegion);
	scene.attachChild(mSprtHurdle);
	
	mod1=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdle.getX(), new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
			}
		});
		 
				mSprtHurdle.registerEntityModifier(mod1);
				
				TargetsToBeAdded.add(mSprtHurdle);
					
	}
	/**
	 * Clearing isMirrorCollideAnim arms glass-hit detection for the new mirror. y is 480 / 1.4414
	 * = 333.0, truncated to 333. Scale 1.2 by 1 widens the mirror by a fifth without changing its
	 * height, and its three frames loop at 150 ms.
	 */
	public void addHurdelMirrorFirst(int x){
		isMirrorCollideAnim=false;
		mSprtHurdleMirror = new PixelPerfectAnimatedSprite(x,((int)(mCamera.getHeight() / 1.4414)),mHurdelMirorTextureRegion);
		  scene.attachChild(mSprtHurdleMirror);
		  mSprtHurdleMirror.setScale(1.2f,1f);
		  
		  mSprtHurdleMirror.animate(new long[]{150,150,150},0,2,true);
		  
		
			modMirror=new MoveXModifier(hurdel_speed, CAMERA_WIDTH, - mSprtHurdleMirror.getX(), new IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
					}
				});
				 
			mSprtHurdleMirror.registerEntityModifier(modMirror);
						
						AnimTargetsToBeAdded.add(mSprtHurdleMirror);			
		}
	/**
	 * Moves the shared blast sprite to the position of the mirror held in mSprtHurdleMirror and
	 * plays frames 0 to 2 once at 120 ms, 360 ms in total. It then drops the sprite 100 px over
	 * BrokAnimTime, showing it only between that drop's start and finish callbacks.
	 */
	public void addMirrorBrokeAnimt(){
		isMirorBrokAinim=false;
		
	
			sprMirrorBlastAnim.setPosition(mSprtHurdleMirror.getX(), mSprtHurdleMirror.getY());
			sprMirrorBlastAnim.animate(new long[]{120,120,120},0,2,false);
		
			MoveYModifier mod1=new MoveYModifier(BrokAnimTime, sprMirrorBlastAnim.getY(), sprMirrorBlastAnim.getY()+100, new IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
					sprMirrorBlastAnim.setVisible(true);
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
					sprMirrorBlastAnim.setVisible(false);
				}
			});
			
			sprMirrorBlastAnim.registerEntityModifier(mod1);
		
		}
	   /**
	    * it.remove() drops the sprite from the live list at once and keeps the caller's loop
	    * valid. The scene detach is deferred through runOnUpdateThread, so the scene's child list
	    * is not changed in the middle of its own update pass.
	    */
	   public void removeSprite(final Sprite _sprite,Iterator<Sprite> it) {
	        runOnUpdateThread(new Runnable() {
	        public void run() {
	                scene.detachChild(_sprite);
	            }
	        });
	    it.remove();
	    }
	   public void removeSprite(final AnimatedSprite _sprite,Iterator<AnimatedSprite> it) {
	        runOnUpdateThread(new Runnable() {
	        public void run() {
	                scene.detachChild(_sprite);
	            }
	        });
	    it.remove();
	    }
	   /**
	    * For sprites not held in a tracked list, such as the player after its fall, only the
	    * deferred detach is needed.
	    */
	   public void removeSprite(final Sprite _sprite) {
	        runOnUpdateThread(new Runnable() {
	        public void run() {
	                scene.detachChild(_sprite);
	            }
	        });
	    }
	   public void removeSprite(final AnimatedSprite _sprite) {
	        runOnUpdateThread(new Runnable() {
	        public void run() {
	                scene.detachChild(_sprite);
	            }
	        });
	    }
	private LinkedList<Sprite> targetLL;
	private LinkedList<AnimatedSprite> AnimTargetsToBeAdded,AnimtargetLL;
	/**
	 * Registered on the main scene in onLoadScene. Each frame it runs the game step in a fixed
	 * order: score and HUD, music state, best-score banner, difficulty, hurdle loop, then mirror
	 * loop.
	 */
	IUpdateHandler update = new IUpdateHandler() {

		public void onUpdate(float pSecondsElapsed) 
		{
			// Scoring is driven by frames, not time. frames grows by one every update, distance is
			// (frames + 1) / 5 in integer division, and score is distance * 10. For example, frames =
			// 49 gives distance 10 and score 100, so on a faster device the score rises faster.
			// Score is always a multiple of 10 and stays the same for five frames in a row.
			frames++;
			distance=frames;
			distance++;
			distance=distance/5;
			
			score=distance*10;
			scores.addPoints();
			 DistanceText.setText("Dis: "+distance+" m");
			 ScoreText.setText("Pts: "+score);
			 
				// Checked every frame, so the track follows the sound setting and isPause without
				// any other code starting or stopping it.
				if(MainMenu.playmusic&&!isPause){
					music.play();
				}
				else{
					music.pause();
				}
				// high score 
			
				preferences = getSharedPreferences( "high_score", MODE_PRIVATE );
				// The stored best is read on every frame. The banner appears once per run, on the
				// first frame the score passes that best: with a best of 1200 it shows when the
				// score reaches 1210. A stored best of 0, as on a first run, never shows it.
				// isNewRecord then adds the badge to the game-over panel.
				float lastcountScorelevel3=preferences.getInt( "lastcountScorelevel3",0);
				if(score>lastcountScorelevel3){
						if(!isShowHighScore&&lastcountScorelevel3!=0){
							isShowHighScore = true;
							isNewRecord = true;
							showHighScore();
						}
				}
				 // Runs before the collision loops, so a pace change takes effect in the same
				 // frame the threshold score is reached.
				 Do_AI_IncreaseSpeed();
			Iterator<Sprite> targets = targetLL.iterator();
			while (targets.hasNext())
			 {
			Sprite _target = targets.next();
			// A hurdle that has left the screen is dropped from the list and the scene.
			if (_target.getX() <= -_target.getWidth())
			{
				removeSprite(_target,targets);
				continue;
			}
			// Touching any hurdle starts the fall once. isCollideAnim is never cleared, so further
			// contacts during the fall do nothing.
			if (_target.collidesWith(sprPlayer)){
				if(!isCollideAnim){
					if(MainMenu.playmusic){
				    HitHurdelsound();
					}
				isCollideAnim=true;
				 PlayerDownAnim();	
				}
			   }
			
		}
			
		// Hurdles queued by spawns since the last frame join the live list here, after its loop
		// has finished.
		targetLL.addAll(TargetsToBeAdded);
		TargetsToBeAdded.clear();
		
		Iterator<AnimatedSprite> Animtargets = AnimtargetLL.iterator();
		while (Animtargets.hasNext())
		 {
		AnimatedSprite _Animtarget = Animtargets.next();
		// Once a mirror scrolls off, glass-hit detection is re-armed for the next mirror.
		if (_Animtarget.getX() <= -_Animtarget.getWidth())
		{
			removeSprite(_Animtarget,Animtargets);
			isMirrorCollideAnim=false;
			continue;
		}
		// A mirror does not end the run. The first contact plays the glass sound, hides
		// mSprtHurdleMirror, sets isMirrorCollideAnim so later overlapping frames skip this block,
		// and starts the shatter effect.
		if (_Animtarget.collidesWith(sprPlayer)){
			
			if(!isMirrorCollideAnim){
			if(MainMenu.playmusic){
		    HitGlasssound();
			}
			  mSprtHurdleMirror.setVisible(false);
			Log.i("AnimTargetsToBeAdded hit is true",""+AnimTargetsToBeAdded);
				isMirrorCollideAnim=true;
			addMirrorBrokeAnimt();	
			}
		   }
		
	}
		AnimtargetLL.addAll(AnimTargetsToBeAdded);
		AnimTargetsToBeAdded.clear();
	}
		
		// Required by IUpdateHandler; the handler keeps no state of its own to clear.
		public void reset() {
			
		}
	
	};
	boolean isSpeedIncrease=true;
	/**
	 * Raises difficulty at scores of exactly 1000, 2000, 5000 and 10000. Because score holds each
	 * value for five frames, isSpeedIncrease lets only the first of those frames apply the change.
	 * Any score that is not a threshold re-arms the flag for the next one. A
	 * threshold that is not a multiple of 10 would never match.
	 */
	public void Do_AI_IncreaseSpeed(){
		
		
		if(score!=0&&score==1000&&isSpeedIncrease){
			isSpeedIncrease=false;
			timer=2f;
			// Each step shortens both the crossing time and the spawn interval, and raises the
			// parallax rate so the ground keeps close to hurdle pace. At 1000 points, 964 px in
			// 2.1 s is about 459 px/s, against a bridge at 65 × 7 = 455 px/s.
			hurdel_speed=2.1f; 
			// The old timer must be unregistered before a new one is built, or both would keep
			// spawning. The rebuilt timer reads the new interval, so after 1000 points a set
			// arrives every 2 s instead of every 2.5 s.
			getEngine().unregisterUpdateHandler(spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(7);
		}
		else if(score!=0&&score==2000&&isSpeedIncrease){
			isSpeedIncrease=false;
			timer=1.5f;
			hurdel_speed=1.88f;
			getEngine().unregisterUpdateHandler(spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(8);
		}
		else if(score!=0&&score==5000&&isSpeedIncrease){
			isSpeedIncrease=false;
			timer=1.2f;
			hurdel_speed=1.65f;
			getEngine().unregisterUpdateHandler(spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(9);
		}
		else if(score!=0&&score==10000&&isSpeedIncrease){
			isSpeedIncrease=false;
			timer=1f;
			hurdel_speed=1.5f;
			getEngine().unregisterUpdateHandler(spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(10);
		}
		else if(score!=1000&&score!=2000&&score!=5000&&score!=10000){
			isSpeedIncrease=true;
		}
	}
	/**
	 * isDeath is set first so touches stop starting jumps or slides. The fall is chained: 40 px
	 * right in 0.2 s showing tiles 9 and 10, then 180 px down in 0.4 s showing tiles 10 and 11.
	 * The player is then hidden and detached, and terminator ends the run about 0.6 s after the
	 * hit.
	 */
	public void PlayerDownAnim(){
		
		isDeath=true;	
		final float x=sprPlayer.getX();final float y=sprPlayer.getY();	 
		MoveXModifier modX=new MoveXModifier(0.2f, x, x+40, new IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
				{
						sprPlayer.stopAnimation();
						sprPlayer.animate(new long[]{100, 100}, 9, 10, false);	
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
				{
						MoveYModifier mod=new MoveYModifier(0.4f, y, y+180, new IEntityModifierListener() {
								
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
								{
										sprPlayer.stopAnimation();
										sprPlayer.animate(new long[]{100, 100},10, 11, false);
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
								{
										sprPlayer.setVisible(false);
										removeSprite(sprPlayer);
										
										terminator();
								}
						});
						
						sprPlayer.registerEntityModifier(mod);
				}
			});
		
		sprPlayer.registerEntityModifier(modX);		 
		
	}
	
	
	  /**
	   * Writes the score under lastcountScorelevel3 only when it beats the stored value,
	   * committing synchronously before the panel opens. Clearing the scene touch listener stops
	   * the background from taking taps behind the game-over panel.
	   */
	  public void terminator(){
	  	
		// high score     
		
		preferences = getSharedPreferences( "high_score", MODE_PRIVATE );
		float lastcountScorelevel3=preferences.getInt( "lastcountScorelevel3",0);
		if(lastcountScorelevel3<score)
		{
		SharedPreferences.Editor editor1 = preferences.edit();
		editor1.putInt( "lastcountScorelevel3", score);
		editor1.commit();
		}
		
		removeSprite(sprPlayer);
		scene.setOnSceneTouchListener(null);
		ShowdialogueGameOver();
		}
	  
	public void pauseGame() {
		mEngine.stop();
	}
	
	/**
	 * Removes whichever panel is the current child scene, so the main scene updates again, and
	 * restarts the engine in case onPause or onLoadComplete stopped it.
	 */
	public void unPauseGame() {
		scene.clearChildScene();
		mEngine.start();
	}
	
	// ===========================================================
	// Methods
	// ===========================================================

	CameraScene onBackscene;
	boolean isPause,iSGround,isjump,isJump,isslide,isDeath;
	
	/**
	 * Builds a new pause panel on each call: a 571x287 board at (113,95), close to centred since
	 * (800 − 571) / 2 = 114.5, with resume, replay and home buttons. isPause is raised first so
	 * the spawn timer idles.
	 */
	private Scene Showdialogueplay() {
		onBackscene = new CameraScene(mCamera);
		isPause=true;
		if(MainMenu.playmusic){
			music.pause();
		}
		int x1=113;
		int y1=95;
		final Sprite child_board= new Sprite(x1,y1,571, 287, ChildboardTextureRegion1);
	
		onBackscene.attachChild(child_board);
		 onBackscene.setBackgroundEnabled(false); 
		resume_spite = new AnimatedSprite(353, 234,94,78,ResumeTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){resume_spite.setCurrentTileIndex(0, 1);
					buttonssound();
					if(MainMenu.playmusic){
					music.play();
					}
				
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){resume_spite.setCurrentTileIndex(0);
				
				// unPauseGame removes this panel before isPause is cleared; the music was already
				// restarted on the press.
				unPauseGame();
				isPause=false;pausebuttonspite.setVisible(true);
				
					}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){resume_spite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onBackscene.attachChild(resume_spite);
		onBackscene.registerTouchArea(resume_spite);
		
		
		
		
		replayspite = new AnimatedSprite(478, 274,95,77,ReplayTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){replayspite.setCurrentTileIndex(0, 1);buttonssound();}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					
					replayspite.setCurrentTileIndex(0);
					// Replay launches a new instance of this activity and finishes this one, so
					// every instance field starts over, while static fields such as scores carry
					// across.
					startActivity(new Intent(level_03.this, level_03.class));
					finish();
				
					
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){replayspite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onBackscene.attachChild(replayspite);
		onBackscene.registerTouchArea(replayspite);
		
		
		Mainmenusprite = new AnimatedSprite(227, 274,94,79,MainmenuTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){Mainmenusprite.setCurrentTileIndex(0, 1);buttonssound();
				
				}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					Mainmenusprite.setCurrentTileIndex(0);
				
					// Opens the exit confirmation, which replaces this panel because a scene holds
					// only one child scene at a time.
					ShowdialogueConfirmationHome();
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Mainmenusprite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onBackscene.attachChild(Mainmenusprite);
		onBackscene.registerTouchArea(Mainmenusprite);
		// The flags after the panel are modal draw, modal update and modal touch. The game stays
		// drawn behind the panel, but the scene's own updates and touch handling stop while the
		// panel is attached.
		scene.setChildScene(onBackscene, false, true, true);
		
		
		
		return onBackscene;
	}
	CameraScene onConfirmationscene;
	private Scene ShowdialogueConfirmationHome() 
	{
		onConfirmationscene = new CameraScene(mCamera);
		isPause=true;
		if(MainMenu.playmusic){
			music.pause();
		}
		int x1=113;
		int y1=95;
		final Sprite child_board= new Sprite(x1,y1,571, 287, confirmationBGTextureRegion1);
		onConfirmationscene.attachChild(child_board);
		 onConfirmationscene.setBackgroundEnabled(false); 
		 
	
		// No acts on the press itself, resuming play at once; its release only resets the tile.
		Nospite=new AnimatedSprite(488,289,95,78 ,NoTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
				{Nospite.setCurrentTileIndex(0, 1);buttonssound();unPauseGame();
				isPause=false;	
				pausebuttonspite.setVisible(true);
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					Nospite.setCurrentTileIndex(0);
					
				}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Nospite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onConfirmationscene.attachChild(Nospite);
		onConfirmationscene.registerTouchArea(Nospite);
		
		Yesspite=new AnimatedSprite(216,289,96,78,YesTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){Yesspite.setCurrentTileIndex(0, 1);buttonssound();}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					
					Yesspite.setCurrentTileIndex(0);
					
					// Yes leaves for the main menu and finishes this activity, so the current run
					// is dropped without saving its score.
					startActivity(new Intent(level_03.this, MainMenu.class));
					finish();
					
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Yesspite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onConfirmationscene.attachChild(Yesspite);
		onConfirmationscene.registerTouchArea(Yesspite);
		
		
		scene.setChildScene(onConfirmationscene, false, true, true);
		return onConfirmationscene;
	}
	
	CameraScene onGameOverscene;
	AnimatedSprite pausebuttonspite,replayspite,Mainmenusprite,resume_spite,Nospite,Yesspite,Nextspite;
		
	private Scene ShowdialogueGameOver() {
		onGameOverscene = new CameraScene(mCamera);
		isPause=true;
		if(MainMenu.playmusic){
			music.pause();
		}
		int x1=113;
		int y1=95;
		final Sprite child_board= new Sprite(x1,y1,571, 287,gameOverBGTextureRegion1);
		onGameOverscene.attachChild(child_board);
		onGameOverscene.setBackgroundEnabled(false); 
		// The badge is set to scale 0, and the modifier then sets it to 2.5 and shrinks it to
		// normal size over 0.5 s. isNewRecord is cleared so the badge appears only once per run.
		if(isNewRecord)
		{
			isNewRecord=false;
			int new_record_x1=507;
			int new_record_width=142;
			int new_record_y1=187;
			int new_record_height=85;
			sprNewRecord = new Sprite(new_record_x1, new_record_y1,new_record_width,new_record_height,NewRecordTextureRegion);
			onGameOverscene.attachChild(sprNewRecord);
			sprNewRecord.setScale(0);
			// ScaleModifier arguments are duration, start scale and end scale.
			SequenceEntityModifier entityModifier=new SequenceEntityModifier(new ScaleModifier(0.5f, 2.5f,1));
			sprNewRecord.registerEntityModifier(entityModifier);
		}
		
		replayspite=new AnimatedSprite(488,289,95,78 ,ReplayTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){replayspite.setCurrentTileIndex(0, 1);
				if(Addcounter3<=5){	Addcounter3++;Log.i("AddcounterAfter",""+Addcounter3);
															if(Addcounter3==5){
						Addcounter3=0;
					}}
				buttonssound();
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					
					replayspite.setCurrentTileIndex(0);
					startActivity(new Intent(level_03.this, level_03.class));
					finish();
					
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){replayspite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onGameOverscene.attachChild(replayspite);
		onGameOverscene.registerTouchArea(replayspite);
		
		
		Mainmenusprite = new AnimatedSprite(216, 289,96,78,MainmenuTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){Mainmenusprite.setCurrentTileIndex(0, 1);buttonssound();
				
				}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					
					Mainmenusprite.setCurrentTileIndex(0);
					startActivity(new Intent(level_03.this, MainMenu.class));
					finish();
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Mainmenusprite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onGameOverscene.attachChild(Mainmenusprite);
		onGameOverscene.registerTouchArea(Mainmenusprite);
	// These labels show the distance and score from the last update before the hit, in the smaller
	// 18 px font.
	GODistanceText =new ChangeableText(370.062f,226.00998f, fontObject2,"  ", "Seconds elapsed: XXXXX".length());
				  onGameOverscene.attachChild(GODistanceText);
		  GOScoreText =new ChangeableText(327.98984f,259.3193f, fontObject2,"  ", "Seconds elapsed: XXXXX".length());
					  onGameOverscene.attachChild(GOScoreText);
				  
		 GODistanceText.setText(" "+distance+" m");
		  GOScoreText.setText(" "+score);		
					  
		scene.setChildScene(onGameOverscene, false, true, true);
		return onGameOverscene;
	}
	CameraScene onCongragulationOverscene;
	/**
	 * Builds a panel with next, resume and home buttons. Next opens MainActivity, resume sets
	 * isContinue and clears the panel, and home returns to MainMenu.
	 */
	private Scene ShowdialogueCongrulation() {
		onCongragulationOverscene = new CameraScene(mCamera);
		isPause=true;
		int x1=113;
		int y1=95;
		final Sprite child_board= new Sprite(x1,y1,571, 287, congragulationBGTextureRegion1);
		onCongragulationOverscene.attachChild(child_board);
		 onCongragulationOverscene.setBackgroundEnabled(false); 
		
		 Nextspite=new AnimatedSprite(488,289,95,78 ,NextTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
				{Nextspite.setCurrentTileIndex(0, 1);}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					
					Nextspite.setCurrentTileIndex(0);
					startActivity(new Intent(level_03.this, MainActivity.class));
					finish();
					
				}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Nextspite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onCongragulationOverscene.attachChild(Nextspite);
		onCongragulationOverscene.registerTouchArea(Nextspite);
		
		resume_spite = new AnimatedSprite(353, 268,94,78,ResumeTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){resume_spite.setCurrentTileIndex(0, 1);
					buttonssound();
					if(MainMenu.playmusic){
					music.play();
					}
				
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){resume_spite.setCurrentTileIndex(0);
				isContinue=true;
				unPauseGame();
				isPause=false;pausebuttonspite.setVisible(true);
				
					}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){resume_spite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onCongragulationOverscene.attachChild(resume_spite);
		onCongragulationOverscene.registerTouchArea(resume_spite);
		
		Mainmenusprite = new AnimatedSprite(216, 289,96,78,MainmenuTextureRegion1){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){Mainmenusprite.setCurrentTileIndex(0, 1);
				
				}
				
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP)
				{
					Mainmenusprite.setCurrentTileIndex(0);
					startActivity(new Intent(level_03.this, MainMenu.class));
					finish();
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){Mainmenusprite.setCurrentTileIndex(0, 0);}
				return true;
			}
		};
		onCongragulationOverscene.attachChild(Mainmenusprite);
		onCongragulationOverscene.registerTouchArea(Mainmenusprite);
	
		
		scene.setChildScene(onCongragulationOverscene, false, true, true);
		return onCongragulationOverscene;
	}
		CameraScene onGamestart;
	
	/**
	 * Shows a full-screen 800x480 board and a two-frame tap prompt blinking at 120 ms. The board
	 * is the only touch area, so a tap anywhere plays the click on press, and on release clears
	 * isPause and removes the panel, starting the run.
	 */
	private Scene ShowdialogueStartUp() {
		onGamestart = new CameraScene(mCamera);
		isPause=true;
		sprStartUpAnim = new AnimatedSprite(150,205,500,70, this.StartUpAnimRegion);
		onGamestart.attachChild(sprStartUpAnim);
		sprStartUpAnim.animate(new long[]{120,120},0,1,true);
		
		StartupBgspite=new Sprite(0,0,CAMERA_WIDTH ,CAMERA_HEIGHT,StartupBgTextureRegion){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
					{buttonssound();}
				 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
					{
					isPause=false;
					scene.clearChildScene();
					}
				 return true; 
			}
			};	
		
		onGamestart.setBackgroundEnabled(false); onGamestart.attachChild(StartupBgspite);
		onGamestart.registerTouchArea(StartupBgspite);
		scene.setChildScene(onGamestart, false, true, true);
		return onGamestart;
	}
	Sprite StartupBgspite,sprNewRecord;
	AutoParallaxBackground autoParallaxBackground;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back opens the pause panel only during play; while any panel is up it does nothing here.
		// Returning false reports the key as not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && !isPause) 
		{
			Log.i("back is true", "1");
			isPause=true;
			Showdialogueplay();
		}
		return false;
	}
	@Override
	protected void onPause()
	{
		Log.i("pause is true", "1");
		// Leaving the activity mid-run opens the pause panel first, so on return the game waits
		// for resume instead of carrying on. The engine is halted either way.
		if (!isPause) {
			isPause=true;
			Showdialogueplay();
		}
		mEngine.stop();
		super.onPause();
	}
	@Override
	protected void onResume() 
	{
		// Restarting the engine does not resume play, because any pause panel stays attached as a
		// modal child scene until a button clears it.
		mEngine.start();    
		super.onResume();  
	}
	
	int distance = 0;
	int score ;
	/**
	 * frames is never reset within an instance, so a replay, which starts a new activity instance,
	 * is what brings score back to zero.
	 */
	int frames=0;
	ChangeableText DistanceText,GODistanceText,GOScoreText,ScoreText ;

	 /**
	  * Static and shared, so it outlives each activity instance; onLoadScene resets it at the
	  * start of every run.
	  */
	 public static final HudScore scores=new HudScore();
	 boolean isContinue,isMirrorCollideAnim,isCollideAnim,isMirorBrokAinim;
	
	private Sound buttonssound,jumpsound,hurdelsound,glasssound;
	 PixelPerfectAnimatedSprite mSprtHurdleMirror;
	 private InterstitialAd interstitial;

		
	
	@Override
	  protected void onSetContentView() {

	    // A FrameLayout is built to hold the render surface in place of the default content view.
	    // The engine is set as the surface's renderer before the view is added.
	    final FrameLayout frameLayout = new FrameLayout(this);
	    final FrameLayout.LayoutParams frameLayoutLayoutParams =
	        new FrameLayout.LayoutParams(
	            FrameLayout.LayoutParams.FILL_PARENT,
	            FrameLayout.LayoutParams.FILL_PARENT);
	    
	    // An interstitial is requested as the activity opens and shown from its load callback
	    // through displayInterstitial.
	    AdRequest adRequest = new AdRequest.Builder().build();
		 interstitial = new InterstitialAd(level_03.this);
			 interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			 interstitial.loadAd(adRequest);
			 interstitial.setAdListener(new AdListener() {
				   public void onAdLoaded() {
				     displayInterstitial();
				   }
				 });

	    // Create an AndEngine surface view.
	    mRenderSurfaceView = new RenderSurfaceView(this);
	    mRenderSurfaceView.setRenderer(this.mEngine);
	    final FrameLayout.LayoutParams surfaceViewLayoutParams =
	        new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
	    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

	    this.setContentView(frameLayout, frameLayoutLayoutParams);
	  }
 /**
  * show() is only called once isLoaded() reports the ad ready.
  */
 public void displayInterstitial() {
     if (interstitial.isLoaded()) {
      interstitial.show();
       }
       }
	/**
	 * Each sound helper checks the menu's sound setting itself, so these play nothing while sound
	 * is turned off.
	 */
	@SuppressWarnings("deprecation")
	private void buttonssound() {
		if(MainMenu.playmusic){
			buttonssound.play();	
		}
	}
	@SuppressWarnings("deprecation")
	private void Jumpsound() {
		if(MainMenu.playmusic){
			jumpsound.play();	
		}
	}
	@SuppressWarnings("deprecation")
	private void HitHurdelsound() {
		if(MainMenu.playmusic){
			hurdelsound.play();	
		}
	}
	@SuppressWarnings("deprecation")
	private void HitGlasssound() {
		if(MainMenu.playmusic){
			glasssound.play();	
		}
	}

	
	boolean isShowHighScore = false;
	boolean isNewRecord = false;
	/**
	 * Creates a new banner at (292,205) that blinks two frames at 100 ms. It grows from scale 0 to
	 * 2 over 2 s, holds for 1 s, and shrinks back to 0 over 2 s. A one-shot 8 s engine timer then
	 * stops and detaches it, 3 s after it has shrunk away.
	 */
	public void showHighScore()
	{
		sprHighScoreAnim = new AnimatedSprite(292, 205,HighScoreAnimRegion);
		scene.attachChild(sprHighScoreAnim);
		sprHighScoreAnim.setScale(0);
		sprHighScoreAnim.animate(new long[]{100,100},0,1,true);		
		SequenceEntityModifier entityModifier=new SequenceEntityModifier(new ScaleModifier(2f,0, 2),new DelayModifier(1f),new ScaleModifier(2f,2,0));
		sprHighScoreAnim.registerEntityModifier(entityModifier);
		final TimerHandler hideHighScoreTimer=new TimerHandler(8f, false, new ITimerCallback() {					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) 
					{
						sprHighScoreAnim.stopAnimation();
						scene.detachChild(sprHighScoreAnim);
					}
				});
		getEngine().registerUpdateHandler(hideHighScoreTimer);
	}
}
