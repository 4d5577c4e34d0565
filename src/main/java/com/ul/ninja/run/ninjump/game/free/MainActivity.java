/*
 * Runs one level of an endless runner on AndEngine. A player sprite runs in place over a scrolling
 * parallax background while a repeating timer spawns obstacles that slide in from the right, and
 * the player jumps or slides by tapping the right or left half of the screen. A per-update handler
 * turns a frame count into distance and score, raises the spawn rate and obstacle speed at fixed
 * scores, tests collisions and shows a high-score banner. Hitting a ground obstacle plays a fall,
 * saves the best score in shared preferences and opens a game-over overlay, while hitting a mirror
 * only plays a breaking effect. The start, pause, exit-confirmation, congratulation and game-over
 * overlays are modal CameraScenes set as the main scene's child, and each sets isPause so the
 * spawner stops until a button closes the overlay or leaves the activity.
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

public class MainActivity extends BaseGameActivity implements IOnSceneTouchListener { 
	/**
	 * Grid of the player sheet, 7 columns by 3 rows, 21 tiles. AndEngine numbers tiles row by row,
	 * so run frames 0 to 6 fill the first row, jump tile 12 is row 1 column 5, and slide tiles 14
	 * and 15 open the last row.
	 */
	private static int SPR_COLUMN = 7, SPR_ROWS = 3 ;
	/**
	 * Logical camera size that every hard-coded position in this class uses; FillResolutionPolicy
	 * stretches it over the display, so x 400 stays the horizontal middle for the touch test
	 * whatever the screen size.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	/**
	 * Seconds that each new obstacle's MoveXModifier takes to go from x 800 to minus its spawn x,
	 * so a smaller value means faster obstacles. At 3 s a hurdle spawned at 164 covers 800 + 164 =
	 * 964 px, about 321 px/s. Do_AI_IncreaseSpeed lowers it, and obstacles already moving keep the
	 * duration they were created with.
	 */
	float hurdel_speed = 3.0f;
	float hurdeMirrorFirst_speed = 3f;
	float hurdelMirrorMidd_speed = 3f ;
	float hurdelMirrorLast_speed = 3f ;

	private Camera mCamera;
	Scene scene;

	private BitmapTextureAtlas backgroundTexture;
	private BitmapTextureAtlas bridgeTexture;
	private BitmapTextureAtlas mCustomFontTexture;
	private BitmapTextureAtlas mCustomFont2Texture;
	private BitmapTextureAtlas mountainTexture;
	private BitmapTextureAtlas hurdeltexture;
	private BitmapTextureAtlas hurdel2texture;
	private BitmapTextureAtlas hurdel3texture;
	private BitmapTextureAtlas hurdel4texture;
	private BitmapTextureAtlas hurdel5texture;
	private BitmapTextureAtlas hurdelMirrortexture;
	private BitmapTextureAtlas MirrorBlastAnimTexture;


	BitmapTextureAtlas pausebuttonAtlas, ResumeTexture;
	private BitmapTextureAtlas ChildboardTexture,
	ReplayTexture, MainmenuTexture, gameOverBGTexture, congragulationBGTexture;

	private TextureRegion mMountainTextureRegion;
	private TextureRegion mBackgroundTextureRegion;
	private TextureRegion mBridgeTextureRegion;
	private PixelPerfectTextureRegion mHurdelTextureRegion;
	private PixelPerfectTextureRegion mHurdel2TextureRegion;
	private PixelPerfectTextureRegion mHurdel3TextureRegion;
	private PixelPerfectTextureRegion mHurdel4TextureRegion;
	private PixelPerfectTextureRegion mHurdel5TextureRegion;
	private PixelPerfectTiledTextureRegion mHurdelMirorTextureRegion;

	PixelPerfectSprite mSprtHurdle;
	PixelPerfectSprite mSprtHurdle2;
	PixelPerfectSprite mSprtHurdle3;
	PixelPerfectSprite mSprtHurdle4;
	PixelPerfectSprite mSprtHurdle5;
	PixelPerfectAnimatedSprite mSprtHurdleMirror;
	Font fontObject , fontObject2;
	private BitmapTextureAtlas texPlayer;

	TiledTextureRegion pausebuttonregion ;
	TiledTextureRegion ResumeTextureRegion1;
	private TiledTextureRegion ReplayTextureRegion1, MainmenuTextureRegion1, NextTextureRegion1;
	private TextureRegion ChildboardTextureRegion1, gameOverBGTextureRegion1, 
	 congragulationBGTextureRegion1 ;

	/**
	 * Each field holds only the latest modifier for its hurdle type; every add method overwrites
	 * it, while the older modifier stays registered on its own sprite.
	 */
	MoveXModifier mod1, mod2, mod3, mod4, mod5 , modMirror;
	private PixelPerfectTiledTextureRegion  regPlayer;
	private PixelPerfectAnimatedSprite sprPlayer;
	AnimatedSprite  replayspite, pausebuttonspite,
	resume_spite, Nextspite ;
	AutoParallaxBackground autoParallaxBackground;
	PhysicsHandler physicsHandler;



	ChangeableText ScoreText, DistanceText;
	ChangeableText GODistanceText, GOScoreText;
	/**
	 * Obstacles spawned by the timer wait here until the end of the update pass and then move into
	 * targetLL, so targetLL is never changed while its iterator walks it.
	 */
	private LinkedList<Sprite> TargetsToBeAdded;
	/**
	 * Counts replay presses on the game-over overlay, wrapping from 5 back to 0; being static, it
	 * keeps its value across the activity restart that replay performs.
	 */
	public static int Addcounter = 0;
	/**
	 * Ground obstacles tested against the player on every update; an entry leaves once its sprite
	 * is fully past the left edge.
	 */
	private LinkedList<Sprite> targetLL;
	private LinkedList<AnimatedSprite> AnimTargetsToBeAdded;
	/**
	 * Mirror obstacles are kept apart from targetLL because a hit on one breaks the mirror instead
	 * of ending the run.
	 */
	private LinkedList<AnimatedSprite> AnimtargetLL;

	/**
	 * Shared by every instance of the activity; onLoadScene resets it and each update calls
	 * addPoints once.
	 */
	public static final HudScore scores = new HudScore();

	/**
	 * isjump blocks a new jump until the fall modifier ends, isDeath blocks input and stops the
	 * run loop from coming back, isPause stops spawning, isCollideAnim and isMirrorCollideAnim let
	 * a hit act once, and isContinue records that the player resumed after the congratulation
	 * overlay.
	 */
	boolean iSGround, isjump, isPause, isDeath, isslide, isCollideAnim, 
	isMirrorCollideAnim, isMirorBrokAinim, isContinue, isClickDown;
	int height, width, direction, timeTouch;
	TimerHandler spriteTimerHandler;

	AnimatedSprite Mainmenusprite, Nospite, Yesspite;
	private AnimatedSprite sprMirrorBlastAnim,sprStartUpAnim,sprHighScoreAnim;
	Sprite StartupBgspite;
	private BitmapTextureAtlas StartupBgTexture;
	private TextureRegion StartupBgTextureRegion;
	private TiledTextureRegion StartUpAnimRegion,HighScoreAnimRegion,MirrorBlastAnimRegion;
	private BitmapTextureAtlas StartUpAnimTexture,HighScoreAnimTexture;
	private BitmapTextureAtlas confirmationBGTexture;
	private TextureRegion confirmationBGTextureRegion1;
	private BitmapTextureAtlas NoTexture;
	private TiledTextureRegion NoTextureRegion1;
	private BitmapTextureAtlas YesTexture;
	private TiledTextureRegion YesTextureRegion1;
	private BitmapTextureAtlas NextTexture;
	private Sound buttonssound;
	private Sound jumpsound;
	private Sound hurdelsound;
	private Sound glasssound;

	private BitmapTextureAtlas NewRecordtexture;
	private TextureRegion NewRecordTextureRegion;
	private InterstitialAd interstitial;

	/**
	 * Set together with the in-run record banner so the game-over overlay adds its NEW RECORD
	 * badge; that overlay clears it again.
	 */
	boolean isNewRecord = false; 
	Sprite child_board, child_board2, child_board3, sprNewRecord;
	boolean isJump;
	/**
	 * distance and score are rebuilt from frames on every update, so frames is the only real
	 * counter; terminator and the game-over overlay read the last values written.
	 */
	int distance =0;
	int score =0;
	int frames =0;
	/**
	 * Seconds that the blast sprite takes to drop 100 px after a mirror hit; the sprite is visible
	 * only while this move runs.
	 */
	float BrokAnimTime = 0.6f;
	static boolean congShowLevel2 = false;
	SharedPreferences preferences;

	CountDownTimer spriteScaleTimer;
	boolean istouchDown;
	/**
	 * Spawn interval in seconds. It is read only when createLeftEnemySpriteTimeHandler1 builds a
	 * timer, so a new value needs that timer rebuilt, which Do_AI_IncreaseSpeed does.
	 */
	float timer = 3f;

	/**
	 * Keeps the in-run high-score banner to once per run.
	 */
	boolean isShowHighScore = false ; 
	/**
	 * Taken from MainMenu in onCreate and replaced in onLoadResources when bg.mp3 loads; if that
	 * load throws, the MainMenu value stays.
	 */
	public Music music;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) { 
		// Gives music a value before any other setup runs; onLoadResources overwrites it on a
		// successful load of bg.mp3 and leaves this one on failure.
		music = MainMenu.mMusic;
		super.onCreate(pSavedInstanceState);
	}
	@Override
	public void onLoadComplete() {
		// Opens the tap-to-start overlay, which sets isPause so no obstacle spawns before the
		// first tap, then stops the engine.
		ShowdialogueStartUp();
		mEngine.stop();
	}

	@Override
	public Engine onLoadEngine() {
		// Fixed 800 by 480 view at the origin; all sprite positions and sizes below are in these
		// units.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen and landscape, with FillResolutionPolicy stretching the camera over the
		// whole display, so the picture is distorted on screens whose ratio is not 5:3.
		final EngineOptions eo = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), mCamera);
		// The sound and music managers that the factories in onLoadResources use are available
		// only when these flags are set.
		eo.setNeedsMusic(true);
		eo.setNeedsSound(true);
		eo.getRenderOptions().disableExtensionVertexBufferObjects();

		return new Engine(eo);
	}	
	@Override
	public void onLoadResources() {
		// Each image gets its own power-of-two atlas and sits at 0,0, so an atlas only has to
		// cover its one image; a larger image needs a larger atlas here.
		backgroundTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.backgroundTexture, this, "gfx/cloud.jpg", 0, 0);

		mountainTexture = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMountainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mountainTexture, this, "gfx/mountain.png", 0, 0);

		bridgeTexture = new BitmapTextureAtlas(2048, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBridgeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.bridgeTexture, this, "gfx/bridge.png", 0, 0);

		// The hurdle atlases are 64 px wide, so a hurdle is at most 64 px wide; that keeps the
		// update handler's off-screen test true once a sprite reaches its end x of -164.
		hurdeltexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdelTextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(
				this.hurdeltexture, this, "gfx/hurddle.png", 0, 0);

		hurdel2texture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel2TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(
				this.hurdel2texture, this, "gfx/hurddle2.png", 0, 0);

		hurdel3texture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel3TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(
				this.hurdel3texture, this, "gfx/hurddle3.png", 0, 0);

		hurdel4texture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel4TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(
				this.hurdel4texture, this, "gfx/hurddle4.png", 0, 0);

		hurdel5texture = new BitmapTextureAtlas(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHurdel5TextureRegion = PixelPerfectTextureRegionFactory.createFromAsset(
				this.hurdel5texture, this, "gfx/hurddle5.png", 0, 0);
		
		NewRecordtexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		NewRecordTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.NewRecordtexture, this, "gfx/NEW-RECORD.png", 0, 0);
	
		hurdelMirrortexture = new BitmapTextureAtlas(256,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Three columns in one row, the frames that addHurdelMirrorFirst loops at 150 ms each.
		mHurdelMirorTextureRegion = PixelPerfectTextureRegionFactory.createTiledFromAsset(this.hurdelMirrortexture, this, "gfx/hurddleMirror.png", 0, 0,3 , 1);

		// Player Texture ....
		this.texPlayer = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regPlayer = PixelPerfectTextureRegionFactory.createTiledFromAsset(this.texPlayer, this, "gfx/Player_Run_Mode.png",0, 0, SPR_COLUMN, SPR_ROWS);
		StartUpAnimTexture = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One column by two rows, the two frames of the looping start prompt.
		StartUpAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.StartUpAnimTexture, this, "gfx/tap-to-start-game.png", 0, 0,1, 2);

		HighScoreAnimTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		HighScoreAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.HighScoreAnimTexture, this, "gfx/high-score.png", 0, 0,1, 2);

		MirrorBlastAnimTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Three frames stacked vertically, played once at 120 ms each when a mirror breaks.
		MirrorBlastAnimRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.MirrorBlastAnimTexture, this, "gfx/miror-damag.png", 0, 0,1, 3);
		
		//Pause Button Texture ........
		this.pausebuttonAtlas = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each button sheet is one column by two rows: row 0 is the normal face and row 1 the
		// pressed face, which the touch handlers choose with setCurrentTileIndex(0, row).
		this.pausebuttonregion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.pausebuttonAtlas,this.getApplicationContext(),
				"gfx/pause.png", 0,0,1,2);

		this.ChildboardTexture = new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ChildboardTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.ChildboardTexture, this, "gfx/pause_bg.png",
				0, 0);
		
		this.gameOverBGTexture = new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.gameOverBGTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.gameOverBGTexture, this, "gfx/game-over-bg.png",
				0, 0);
		
		this.congragulationBGTexture = new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.congragulationBGTextureRegion1 =BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.congragulationBGTexture, this, "gfx/congurat-bg.png",
				0, 0);
		
		this.confirmationBGTexture = new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.confirmationBGTextureRegion1 =BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.confirmationBGTexture, this, "gfx/exit-game-bg.png",
				0, 0);
		
		this.ResumeTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ResumeTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.ResumeTexture,this.getApplicationContext(),
				"gfx/resume.png", 0,0,1,2);

		this.ReplayTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ReplayTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.ReplayTexture,this.getApplicationContext(),
				"gfx/replay.png", 0,0,1,2);

		this.YesTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YesTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.YesTexture,this.getApplicationContext(),
				"gfx/yes.png", 0,0,1,2);

		this.NoTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.NoTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.NoTexture,this.getApplicationContext(),
				"gfx/no.png", 0,0,1,2);
		
		this.NextTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.NextTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.NextTexture,this.getApplicationContext(),
				"gfx/next.png", 0,0,1,2);
		
		this.MainmenuTexture = new BitmapTextureAtlas(128,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.MainmenuTextureRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.MainmenuTexture,this.getApplicationContext(),
				"gfx/home.png", 0,0,1,2);
		
		this.StartupBgTexture = new BitmapTextureAtlas(1024,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.StartupBgTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.StartupBgTexture, this, "gfx/startup_bg.png",
				0, 0);
		
		//load font and texture
		FontFactory.setAssetBasePath("font/");
		// Two font atlases built from the same typeface at sizes 30 and 18: the larger draws the
		// in-run Dis and Pts lines, the smaller the numbers on the game-over board.
		mCustomFontTexture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.fontObject = FontFactory.createFromAsset(mCustomFontTexture, this,
				"GROBOLD.ttf", 30f, true, Color.BLACK);

		mCustomFont2Texture = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.fontObject2 = FontFactory.createFromAsset(mCustomFont2Texture , this,"GROBOLD.ttf", 18f, true, Color.BLACK);

		mEngine.getFontManager().loadFont(this.fontObject);
		mEngine.getFontManager().loadFont(this.fontObject2);
		// The first font atlas is loaded here; the second goes through the batch load at the end
		// with all the other atlases.
		mEngine.getTextureManager().loadTexture(this.mCustomFontTexture);
		//Sound folders find.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		// A failed sound load is only printed and loading goes on, which leaves that Sound field
		// unset.
		try {

			this.buttonssound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "button_click.mp3");
			this.jumpsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "jump.mp3");
			this.hurdelsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "hit_hurdle.mp3");
			this.glasssound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "glass.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try 

		{
			// Looping background track; the update handler plays or pauses it on every frame from
			// MainMenu.playmusic and isPause.
			this.music = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "bg.mp3");
			music.setLooping(true);

		} 
		catch (IOException e) 
		{
			Debug.e("Error", e);
		}
		// Every atlas created above except the first font atlas is handed to the texture manager
		// in this one call, so a new atlas must be added to this list too.
		mEngine.getTextureManager().loadTextures(this.texPlayer,this.backgroundTexture,mountainTexture,
				bridgeTexture, hurdeltexture, hurdel2texture, hurdel3texture,hurdel4texture,hurdel5texture,
				this.pausebuttonAtlas,this.ChildboardTexture,this.ResumeTexture,this.ReplayTexture,this.MainmenuTexture,
				this.gameOverBGTexture,this.mCustomFont2Texture,this.StartupBgTexture,this.StartUpAnimTexture,this.hurdelMirrortexture,
				this.MirrorBlastAnimTexture,this.congragulationBGTexture,this.NextTexture,this.confirmationBGTexture,this.NoTexture,this.YesTexture,
				this.HighScoreAnimTexture,this.NewRecordtexture);
	}
	@Override
	public Scene onLoadScene() {
		// The scene listener handles jump and slide, while the pause button registers its own
		// touch area below; AndEngine offers a touch to touch areas before the scene listener, so
		// a press on the button is not also read as a jump.
		this.scene = new Scene();
		this.scene.setOnSceneTouchListener(this);
		// Registered on the scene, not the engine, so a modal overlay that suspends scene updates
		// also freezes scoring, collisions and the music check.
		this.scene.registerUpdateHandler(update);
		scores.reset();

		// The player sits at 27% and 66% of the camera: (int)(800 * 0.27) = 216 and (int)(480 *
		// 0.66) = 316.
		final int characterX = (int) (this.mCamera.getWidth() * 0.27);
		final int characterY = (int) (this.mCamera.getHeight() * 0.66);

		// Black clear colour and a base rate of 5 per second. Each entity shifts by its factor
		// times this rate, so the bridge scrolls 65 * 5 = 325 px/s, close to the 964 / 3 = 321
		// px/s of a new obstacle, the mountain 40 px/s, and the cloud layer stays still.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);

		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(0.0f, new Sprite(0, 0, this.mBackgroundTextureRegion)));
		// Mountain and bridge are pinned to the bottom edge by subtracting their heights from 480.
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-8.0f,new Sprite(0, CAMERA_HEIGHT - this.mMountainTextureRegion.getHeight(),this.mMountainTextureRegion)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-65.0f,new Sprite(0, CAMERA_HEIGHT - this.mBridgeTextureRegion.getHeight(),this.mBridgeTextureRegion)));
		scene.setBackground(autoParallaxBackground);

		// Starts the obstacle spawner; its first call is timer seconds away, so the lists created
		// below exist by then.
		createLeftEnemySpriteTimeHandler1();
		// Player movement....
		sprPlayer = new PixelPerfectAnimatedSprite(characterX,characterY,this.regPlayer);
		this.scene.attachChild(this.sprPlayer);
		// Loops tiles 0 to 6 at 70 ms each, a 490 ms run cycle; the jump, slide and landing code
		// restart exactly this call.
		this.sprPlayer.animate(new long[] { 70, 70, 70, 70, 70, 70, 70 }, 0, 6, true);

		// Created here, before the first update pass walks them.
		TargetsToBeAdded = new LinkedList<Sprite>();
		targetLL = new LinkedList<Sprite>();

		AnimTargetsToBeAdded = new LinkedList<AnimatedSprite>();
		this.AnimtargetLL = new LinkedList<AnimatedSprite>();

		// display distance and score
		DistanceText = new ChangeableText(10, 10, fontObject, "  ","Seconds elapsed: XXXXX".length());
		this.scene.attachChild(DistanceText);

		ScoreText = new ChangeableText(10, 50, fontObject, "  ",
				"Seconds elapsed: XXXXX".length());
		this.scene.attachChild(ScoreText);

		DistanceText.setText("Dis:");
		ScoreText.setText("Pts:");

		// One blast sprite is reused for every mirror hit; addMirrorBrokeAnimt moves it into place
		// and shows it only while it falls.
		sprMirrorBlastAnim = new AnimatedSprite(10, 20, MirrorBlastAnimRegion);
		this.scene.attachChild(sprMirrorBlastAnim);
		this.sprMirrorBlastAnim.setVisible(false);

		// pause button...
		this.pausebuttonspite = new AnimatedSprite(692.04150f ,13.000027f ,95.74780f , 78.00041f, this.pausebuttonregion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// On press the button shows its pressed row and an interstitial is requested; the
				// listener shows it as soon as it loads, which can be after the pause overlay is
				// already up.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					buttonssound();
					pausebuttonspite.setCurrentTileIndex(0, 1);
					
					interstitial = new InterstitialAd(MainActivity.this);
					interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);
					interstitial.setAdListener(new AdListener() {
							public void onAdLoaded() {
								if(interstitial.isLoaded()) {
									interstitial.show();
								}
							}
					});				}
				// The pause overlay opens on release, and the button hides so it cannot be pressed
				// while paused; Resume and No make it visible again.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					pausebuttonspite.setCurrentTileIndex(0);
					pausebuttonspite.setVisible(false);
					Showdialogueplay();
				}
				// Dragging sets the normal face back, so the button is not left drawn as pressed.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					pausebuttonspite.setCurrentTileIndex(0, 0);
				}

				// Returning true consumes the touch so it does not also reach the scene's jump or
				// slide handling.
				return true;
			}
		};

		this.scene.attachChild(this.pausebuttonspite);
		this.scene.registerTouchArea(this.pausebuttonspite);
		return scene;
	}
	/**
	 * A tap is ignored while a jump is in progress. The right half of the 800-wide camera (x >
	 * 400) jumps, the left half slides, and a death blocks both.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Jump movement conditions
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && !isjump) {
			float eventX = pSceneTouchEvent.getX();
			if(eventX > 400 && !isDeath) {

				if(MainMenu.playmusic){
					Jumpsound();
				}
				final float startY = this.sprPlayer.getY();
				// Rises 150 px in 0.45 s, then a second modifier built when the rise ends falls
				// back over 0.45 s, 0.9 s per jump; from y 316 the peak is 166. startY is captured
				// once so the fall returns to the launch height.
				MoveYModifier mod = new MoveYModifier(0.45f, startY, startY - 150 , new IEntityModifierListener() {
					public void onModifierStarted( IModifier<IEntity> pModifier,  IEntity pItem) {
						// isjump turns true only when the rise starts and false when the fall
						// ends, which is the window in which the outer test drops new taps.
						isjump =true;
						sprPlayer.stopAnimation();
						sprPlayer.setCurrentTileIndex(12);
					}
					public void onModifierFinished( IModifier<IEntity> pEntityModifier,  IEntity pEntity) {
						MoveYModifier mod1 = new MoveYModifier(0.45f, startY- 150 , startY, new IEntityModifierListener() {
							public void onModifierStarted( IModifier<IEntity> pModifier,IEntity pItem) {
								// A hurdle hit during the jump sets isDeath and starts the fall
								// sequence, so the jump tile is not forced over the death tiles.
								if(!isDeath)
									sprPlayer.setCurrentTileIndex(12);

							}
							public void onModifierFinished( IModifier<IEntity> pEntityModifier , IEntity pEntity) {
								sprPlayer.setPosition(sprPlayer.getX(), startY);
								isjump =false;
								// The run loop restarts only if the player is still alive;
								// otherwise the death tiles stay.
								if(!isDeath)
									sprPlayer.animate(new long[] { 70, 70, 70, 70, 70, 70, 70 }, 0, 6, true);
							}
						});
						sprPlayer.registerEntityModifier(mod1);
					}
				});
				sprPlayer.registerEntityModifier(mod);

			}else if(!isDeath){
				// The slide plays tiles 14 and 15 once and holds the last; it lasts until the
				// finger lifts, when the ACTION_UP branch below restores the run loop.
				isslide = true;
				sprPlayer.animate(new long[] { 50, 50 }, 14,15, false);
			}

		}else{
			// Also reached by a press during a jump, which falls through here and is ignored; only
			// a lift that ends a slide acts.
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP  && isslide){
				if(!isDeath){
					isslide = false;
					sprPlayer.animate(new long[] { 70, 70, 70, 70, 70, 70, 70 }, 0, 6, true);
				}
			}
			// False tells the engine this touch was not used, even when a slide was just ended.
			return false;
		}
		return  true;

	}
	IUpdateHandler update = new IUpdateHandler() {
		public void reset() {}
		public void onUpdate(final float pSecondsElapsed) {
			// frames counts the updates. distance = (frames + 1) / 5 in integer math, and score =
			// distance * 10. For example, frames 749 gives 750 / 5 = 150 m and 1500 points. frames 749
			// through 753 all give 1500, so each score value lasts five frames.
			frames ++ ;
			distance = frames;
			distance ++;
			distance = distance/5 ;
			score = distance*10;
			// addPoints is called once per update, in step with frames.
			scores.addPoints();
			DistanceText.setText("Dis: "+ distance +" m");
			ScoreText.setText("Pts: "+score);

			// Once ShowdialogueCongrulation stores car2 = true, this never fires again, and
			// isContinue covers the rest of this run after Resume. 12000 points is distance 1200,
			// reached when frames hits 5999.
			if(score >= 12000 && !isContinue && !(getSharedPreferences("Buy_car", 0).getBoolean("car2",false))) {
				ShowdialogueCongrulation();
			}
			
			// lastcount is the best score saved by terminator; a stored 0 means no earlier scoring
			// run, and the banner is then skipped, so a first run never shows it.
			preferences = getSharedPreferences("high_score", 0);
			float lastcountScore = preferences.getInt("lastcount", 0);
			// With a saved best of 1500, the banner fires on the first update where score reaches
			// 1510, and isShowHighScore stops it from repeating.
			if ((score > lastcountScore) && !isShowHighScore && lastcountScore != 0) {
				
				isShowHighScore = true ;
				isNewRecord = true ;
				showHighScore();
			}
			
			// Checked on every update, so toggling the music setting or pausing takes effect on
			// the next frame.
			if(MainMenu.playmusic && !isPause) {
				music.play();
			}
			else{
				music.pause();
			}

			Do_AI_IncreaseSpeed();

			// Walks the active obstacles: drops those fully past the left edge, and on the first
			// overlap with the player starts the fall.
			final Iterator<Sprite> targets = targetLL.iterator();

			// for making a collide on player with hurdel(Bottom come)....
			while (targets.hasNext()) {
				final Sprite _target = targets.next();
				// A hurdle that has left the screen is dropped from the list and the scene.
				if (_target.getX() <= -_target.getWidth()) {
					removeSprite(_target, targets);
					continue;
				}
				if(!_target.collidesWith(sprPlayer)){
					continue;
				}
				// Only the first hit counts; isCollideAnim is never cleared in this class, so
				// later overlaps during the fall do nothing.
				if(!isCollideAnim){
					if(MainMenu.playmusic)
						HitHurdelsound();
					isCollideAnim = true;
					PlayerDownAnim();
				}
			}
			// Merged after the loop, so obstacles spawned since the last pass join the collision
			// checks from the next update on.
			targetLL.addAll(TargetsToBeAdded);
			TargetsToBeAdded.clear();

			// for making a collide on player with Mirror hurdel(Bottom come)....

			final Iterator<AnimatedSprite> Animtargets = AnimtargetLL.iterator();
			while (Animtargets.hasNext()) {
				final AnimatedSprite _Animtarget = Animtargets.next();
				// Removing a mirror also clears isMirrorCollideAnim, so the next mirror can break
				// even if the player hit this one.
				if (_Animtarget.getX() <= -_Animtarget.getWidth()) {
					removeSprite(_Animtarget, Animtargets);
					isMirrorCollideAnim = false;
					continue;
				}
				if(!_Animtarget.collidesWith(sprPlayer)){
					continue;
				}
				// Keeps the glass effect to once per mirror. addHurdelMirrorFirst clears the flag
				// for each new mirror, and removing a mirror above clears it too.
				if(!isMirrorCollideAnim){
					if(MainMenu.playmusic)
						HitGlasssound();
					mSprtHurdleMirror.setVisible(false);
					Log.i("AnimTargetsToBeAdded hit is true" , ""+ AnimTargetsToBeAdded);
					isMirrorCollideAnim = true;
					addMirrorBrokeAnimt();
				}
			}
			// Same deferred merge as for ground obstacles, for the mirror list.
			AnimtargetLL.addAll(AnimTargetsToBeAdded);
			AnimTargetsToBeAdded.clear();

		}
	};

	private void createLeftEnemySpriteTimeHandler1(){
		// A repeating timer on the engine, not the scene, so it keeps ticking while an overlay
		// suspends scene updates; the isPause check is what stops spawns then.
		this.spriteTimerHandler = new TimerHandler(timer, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler){	
				if(!isPause ){		
					// nextInt(9) + 1 gives 1 to 9 evenly. Cases 2, 6 and 9 spawn a raised hurdle
					// with a mirror, 3 in 9; cases 5 and 7 spawn hurdle 5, 2 in 9; cases 1, 3, 4
					// and 8 each spawn one type at 1 in 9. The argument is the spawn x and,
					// negated, the end x of the slide.
					int number = new Random().nextInt(9)+1;

					switch(number){
					case 1:
						addHurdel(164);
						break;
					case 2:
						addHurdel6(164);
						// Mirror at 174 paired with hurdle 6 at 164: both start at x 800 with the
						// same duration, but the mirror ends 10 px further left, so it drifts up
						// to 10 px ahead over the slide.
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
						break;

					}
				}

			}
		});

		// Registering again without unregistering would leave two spawners running, so
		// Do_AI_IncreaseSpeed unregisters the old one before calling this.
		this.getEngine().registerUpdateHandler(this.spriteTimerHandler);

	} 

	/**
	 * Ground hurdle at y 361. The sprite is placed at x, then the modifier moves it from 800 to -x
	 * over hurdel_speed seconds; its listener does nothing, so removal is left to the off-screen
	 * test in the update handler.
	 */
	public void addHurdel(int x) {
		mSprtHurdle = new PixelPerfectSprite(x, (360 + 1),	mHurdelTextureRegion);
		this.scene.attachChild(mSprtHurdle);
		mod1 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {

			}
		});
		mSprtHurdle.registerEntityModifier(mod1);
		// Queued rather than added to targetLL, because the update handler may be walking
		// targetLL.
		TargetsToBeAdded.add(mSprtHurdle);
	}

	public void addHurdel2(int x) {
		mSprtHurdle2 = new PixelPerfectSprite(x, (360 + 1),	mHurdel2TextureRegion);
		this.scene.attachChild(mSprtHurdle2);
		mod2 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle2.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});

		mSprtHurdle2.registerEntityModifier(mod2);
		TargetsToBeAdded.add(mSprtHurdle2);

	}

	public void addHurdel3(int x) {
		mSprtHurdle3 = new PixelPerfectSprite(x, (360 + 1),	mHurdel3TextureRegion);
		this.scene.attachChild(mSprtHurdle3);
		mod3 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle3.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		mSprtHurdle3.registerEntityModifier(mod3);
		TargetsToBeAdded.add(mSprtHurdle3);
	}

	public void addHurdel4(int x) {
		// The taller hurdles, from 64 by 128 atlases, sit 26 px higher at y 335.
		mSprtHurdle4 = new PixelPerfectSprite(x, (334 + 1),	mHurdel4TextureRegion);
		this.scene.attachChild(mSprtHurdle4);
		mod4 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle4.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		mSprtHurdle4.registerEntityModifier(mod4);
		TargetsToBeAdded.add(mSprtHurdle4);
	}


	public void addHurdel5(int x) {
		mSprtHurdle5 = new PixelPerfectSprite(x, (334 + 1),	mHurdel5TextureRegion);
		this.scene.attachChild(mSprtHurdle5);
		mod5 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle5.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		mSprtHurdle5.registerEntityModifier(mod5);
		TargetsToBeAdded.add(mSprtHurdle5);

	}

	public void addHurdel6(int x) {
		// Same texture as addHurdel but at y 288, 73 px above the ground row; the spawner only
		// calls this together with a mirror.
		mSprtHurdle = new PixelPerfectSprite(x, (287 + 1),	mHurdelTextureRegion);
		this.scene.attachChild(mSprtHurdle);
		mod1 = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdle.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) {}
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		mSprtHurdle.registerEntityModifier(mod1);
		TargetsToBeAdded.add(mSprtHurdle);

	}

	/**
	 * Resets isMirrorCollideAnim so the new mirror can break, places an animated mirror at y
	 * (int)(480 * 0.72) = 345 looping frames 0 to 2 at 150 ms, and queues it like the hurdles.
	 */
	public void addHurdelMirrorFirst(int x) {
		isMirrorCollideAnim = false;
		this.mSprtHurdleMirror = new PixelPerfectAnimatedSprite(x , (int) (this.mCamera.getHeight() * 0.72),this.mHurdelMirorTextureRegion);
		this.scene.attachChild(this.mSprtHurdleMirror);
		this.mSprtHurdleMirror.animate(new long[] { 150, 150 ,150}, 0, 2, true);
		modMirror = new MoveXModifier(hurdel_speed, CAMERA_WIDTH, -mSprtHurdleMirror.getX(), new IEntityModifierListener() {
			public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) { }
			public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem) {}
		});
		mSprtHurdleMirror.registerEntityModifier(modMirror);
		AnimTargetsToBeAdded.add(mSprtHurdleMirror);	
	}

	/**
	 * Moves the shared blast sprite to the mirror's position, plays tiles 0 to 2 once over 360 ms
	 * and drops it 100 px over BrokAnimTime, showing it only while the drop runs.
	 */
	public void addMirrorBrokeAnimt(){
		isMirorBrokAinim = false;
		sprMirrorBlastAnim.setPosition(mSprtHurdleMirror.getX(), mSprtHurdleMirror.getY());
		sprMirrorBlastAnim.animate(new long[] { 120,120,120 }, 0, 2, false);

		MoveYModifier mod1 = new MoveYModifier(BrokAnimTime, sprMirrorBlastAnim.getY(), sprMirrorBlastAnim.getY() + 100, new IEntityModifierListener() {
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				sprMirrorBlastAnim.setVisible(true);
			}     
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				sprMirrorBlastAnim.setVisible(false);
			}

		});
		sprMirrorBlastAnim.registerEntityModifier(mod1);
	}

	/**
	 * The detach is posted to the update thread so the scene's child list is not changed while the
	 * scene is being updated; the list entry is removed at once through the iterator, which avoids
	 * a ConcurrentModificationException mid-walk.
	 */
	public void removeSprite(final Sprite _sprite ,  Iterator<Sprite> it ) {
		runOnUpdateThread(new Runnable() {
			public void run() {
				scene.detachChild(_sprite);

			}
		});
		it.remove();
	}

	/**
	 * Same as the overload above for mirrors; a separate overload is needed because the iterator's
	 * element type differs.
	 */
	public void removeSprite(final AnimatedSprite _sprite ,  Iterator<AnimatedSprite> it ) {
		runOnUpdateThread(new Runnable() {
			public void run() {
				scene.detachChild(_sprite);

			}
		});
		it.remove();
	}

	/**
	 * Detach only, for sprites held in no list, such as the player.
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
	boolean isSpeedIncrease = true ;
	public void Do_AI_IncreaseSpeed() {
		// Steps fire only on the exact scores 1500, 4000 and 6000, which occur because score moves
		// in steps of 10. The flag blocks the branch for the other frames that hold the same score;
		// any other score sets it back to true.
		if(score != 0 && score == 1500 && isSpeedIncrease) {
			// Score 1500 (frames 749 to 753): spawns every 2 s and obstacles take 2.1 s, 964 / 2.1
			// ≈ 459 px/s, against a bridge of 65 * 7 = 455 px/s.
			isSpeedIncrease = false;
			timer = 2f;
			hurdel_speed = 2.1f;
			// The old timer goes first, then a new one is built from the updated timer value.
			this.getEngine().unregisterUpdateHandler(this.spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(7);
		}else if(score != 0 && score == 4000 && isSpeedIncrease) {
			isSpeedIncrease = false;
			timer = 1.5f;
			hurdel_speed = 1.88f;
			this.getEngine().unregisterUpdateHandler(this.spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(8);
		}else if(score != 0 && score ==6000 && isSpeedIncrease) {
			isSpeedIncrease = false;
			timer = 1.2f;
			hurdel_speed = 1.65f ;
			this.getEngine().unregisterUpdateHandler(this.spriteTimerHandler);
			createLeftEnemySpriteTimeHandler1();
			autoParallaxBackground.setParallaxChangePerSecond(9);
		}else if(score != 1500 && score != 4000 && score != 6000){
			isSpeedIncrease= true;
		}

	}

	/**
	 * isDeath is set first so input and the jump code stop; then the player slides 40 px right in
	 * 0.2 s on tiles 9 to 10 and drops 180 px in 0.4 s on tiles 10 to 11, after which it is hidden
	 * and detached and terminator runs.
	 */
	public void PlayerDownAnim(){
		isDeath = true;
		final float startX = this.sprPlayer.getX();
		final float startY = this.sprPlayer.getY();
		MoveXModifier modX = new MoveXModifier(0.2f, startX, (startX + 40), new IEntityModifierListener() {
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
				sprPlayer.stopAnimation();
				sprPlayer.animate(new long[] { 100,100 }, 9, 10, false);
			}               
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				MoveYModifier mod = new MoveYModifier(0.4f, startY , (startY + 180), new IEntityModifierListener() {
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

						sprPlayer.stopAnimation();
						sprPlayer.animate(new long[] { 100,100 }, 10, 11, false);
					}        

					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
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
	 * Writes score to lastcount in the high_score preferences only when it beats the stored value,
	 * so the key holds the best score; commit writes synchronously.
	 */
	public void terminator() {
		preferences = getSharedPreferences("high_score", 0);
		float lastcountScore = preferences.getInt("lastcount", 0);
		if(lastcountScore < score){
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("lastcount", score);
			editor.commit();
		}  
		removeSprite(sprPlayer);
		// Removes the jump and slide listener for the rest of this activity.
		this.scene.setOnSceneTouchListener(null);
		ShowdialogueGameOver();
	}

	public void pauseGame() {
		this.mEngine.stop();    
	}
	/**
	 * Closes whichever overlay is the child scene and starts the engine; callers set isPause false
	 * themselves.
	 */
	public void unPauseGame() {
		this.scene.clearChildScene();
		this.mEngine.start();
	}
	/**
	 * Each call builds new sprites and touch areas for the pause overlay rather than reusing
	 * earlier ones.
	 */
	private Scene Showdialogueplay() {
		onBackscene = new CameraScene(mCamera);
		isPause =true;
		if(MainMenu.playmusic)	{
			music.pause();	
		}
		int x1 = 113;
		int y1 = 95;
		// x 113 and width 571 leave 113 px on the left and 116 on the right of 800; y 95 and
		// height 287 leave 95 above and 98 below 480, so the board sits near the centre. The other
		// overlays use the same box.
		child_board = new Sprite(x1, y1, 571, 287, this.ChildboardTextureRegion1);
		onBackscene.attachChild(child_board);

		// No background, so the frozen game stays visible behind the board.
		this.onBackscene.setBackgroundEnabled(false);


		// Resume starts the music on press but unpauses only on release, which closes this overlay
		// through unPauseGame.
		this.resume_spite=new AnimatedSprite(353.000000f,234.000000f,94.000000f , 78.000000f, this.ResumeTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					resume_spite.setCurrentTileIndex(0, 1);
					buttonssound();
					if(MainMenu.playmusic)
					{
						music.play();
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
				{
					resume_spite.setCurrentTileIndex(0); 
					unPauseGame();
					isPause =false;
					pausebuttonspite.setVisible(true);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					resume_spite.setCurrentTileIndex(0, 0);
				}			

				return true;

			}

		};
		this.onBackscene.attachChild(resume_spite);
		this.onBackscene.registerTouchArea(resume_spite);

		this.replayspite=new AnimatedSprite(478.000000f,274.000000f,95.000000f , 77.000000f, this.ReplayTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					replayspite.setCurrentTileIndex(0, 1);
					buttonssound();	
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					replayspite.setCurrentTileIndex(0);
					// Replay starts a fresh instance of this activity and finishes this one, so
					// instance fields start over while static fields keep their values.
					startActivity(new Intent(MainActivity.this, MainActivity.class));
					finish();

				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					replayspite.setCurrentTileIndex(0, 0);
				}
				return true;
			}

		};
		this.onBackscene.attachChild(replayspite);
		this.onBackscene.registerTouchArea(replayspite);

		this.Mainmenusprite=new AnimatedSprite(227.000000f,274.000000f,94.000000f , 79.000000f, this.MainmenuTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Mainmenusprite.setCurrentTileIndex(0, 1);
					buttonssound();

				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Mainmenusprite.setCurrentTileIndex(0); 
					// Opens the exit confirmation, which replaces this overlay as the child scene.
					ShowdialogueConfirmationHome();

				
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Mainmenusprite.setCurrentTileIndex(0, 0);
				}
				return true;
			}

		};
		this.onBackscene.attachChild(Mainmenusprite);
		this.onBackscene.registerTouchArea(Mainmenusprite);

		// Arguments are modal draw false, modal update true and modal touch true: the game is
		// still drawn underneath, but the scene's update handler and children stop updating and
		// touches go only to this overlay.
		this.scene.setChildScene(this.onBackscene,false,true,true); 
		return onBackscene;	
	}
	/**
	 * Takes the pause overlay's sprites and touch areas off onBackscene, then removes the overlay
	 * from the scene.
	 */
	public void ShowdialogueplayUnload() { 
		this.onBackscene.detachChild(child_board);
		this.onBackscene.detachChild(resume_spite);
		this.onBackscene.unregisterTouchArea(resume_spite);
		this.onBackscene.detachChild(replayspite);
		this.onBackscene.unregisterTouchArea(replayspite);
		this.onBackscene.detachChild(Mainmenusprite);
		this.onBackscene.unregisterTouchArea(Mainmenusprite);
		this.scene.clearChildScene();

	}
	CameraScene onBackscene ,onGameOverscene,onCongragulationOverscene;
	private Scene ShowdialogueGameOver() {
		onGameOverscene = new CameraScene(mCamera);
		isPause =true;
		if(MainMenu.playmusic)	{
			music.pause();	
		}
		int x1 = 113;
		int y1 = 95;
		child_board2 = new Sprite(x1, y1, 571, 287, this.gameOverBGTextureRegion1);
		onGameOverscene.attachChild(child_board2);

		this.onGameOverscene.setBackgroundEnabled(false);

		// The badge at 507,187, sized 142 by 85, starts at scale 0, then scales from 2.5 down to 1
		// over 0.5 s, so it pops in large and settles.
		if(isNewRecord){
			isNewRecord =false;
			int new_record_x1 = 507;
			int new_record_width = 142;
			int new_record_y1 = 187;
			int new_record_height = 85;
			sprNewRecord = new Sprite(new_record_x1, new_record_y1, new_record_width, new_record_height,this.NewRecordTextureRegion);
			this.onGameOverscene.attachChild(sprNewRecord);

			sprNewRecord.setScale(0);
			SequenceEntityModifier entityModifier = new SequenceEntityModifier(new ScaleModifier(0.5f,2.5f, 1));
			sprNewRecord.registerEntityModifier(entityModifier);
		}
		this.replayspite=new AnimatedSprite(488.000000f,289.000000f,95.000000f , 78.000000f, this.ReplayTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					replayspite.setCurrentTileIndex(0, 1);
					buttonssound();	
					// Within this class Addcounter runs 1, 2, 3, 4, then 5 resets it to 0, so
					// between presses it holds 0 to 4 and the <= 5 test always passes.
					if(Addcounter <= 5)
					{
						Addcounter++;
						Log.i("AddcounterAfter", ""+ Addcounter);
						if(Addcounter == 5)
						{
							Addcounter = 0;
							
						}
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					replayspite.setCurrentTileIndex(0);
					startActivity(new Intent(MainActivity.this, MainActivity.class));
					finish();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					replayspite.setCurrentTileIndex(0, 0);
				}
				return true;
			}
	
		};
		this.onGameOverscene.attachChild(replayspite);
		this.onGameOverscene.registerTouchArea(replayspite);

		this.Mainmenusprite=new AnimatedSprite(216.000000f,289.000000f,96.000000f , 78.000000f, this.MainmenuTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Mainmenusprite.setCurrentTileIndex(0, 1);
					buttonssound();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Mainmenusprite.setCurrentTileIndex(0);
					startActivity(new Intent(MainActivity.this, MainMenu.class));
					finish();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Mainmenusprite.setCurrentTileIndex(0, 0);
				}
				return true;
			}

		};
		this.onGameOverscene.attachChild(Mainmenusprite);
		this.onGameOverscene.registerTouchArea(Mainmenusprite);

		// Shows the values from the last update pass; updates keep counting while the fall plays,
		// so those frames are included.
		this.GODistanceText = new ChangeableText(370.06200f,226.009980f, fontObject2, "  ",
				"Seconds elapsed: XXXXX".length()); 
		this.onGameOverscene.attachChild(GODistanceText);

		this.GOScoreText = new ChangeableText(327.989840f,259.319300f, fontObject2, "  ",
				"Seconds elapsed: XXXXX".length());
		this.onGameOverscene.attachChild(GOScoreText);

		GODistanceText.setText(" "+distance +" m");
		GOScoreText.setText(" "+score);
		this.scene.setChildScene(this.onGameOverscene,false,true,true);

		return onGameOverscene;
	}
	/**
	 * Only clears the child scene; the game-over sprites stay attached to onGameOverscene.
	 */
	public void ShowdialogueGameOverUnload() {
		this.scene.clearChildScene();

	}
	CameraScene onConfirmationscene;
	private Scene ShowdialogueConfirmationHome() {
		onConfirmationscene = new CameraScene(mCamera);
		isPause =true;
		if(MainMenu.playmusic)	{
			music.pause();	
		}
		int x1 = 113;
		int y1 = 95;
		Sprite child_board = new Sprite(x1, y1, 571, 287, this.confirmationBGTextureRegion1);
		onConfirmationscene.attachChild(child_board);

		this.onConfirmationscene.setBackgroundEnabled(false);

		this.Nospite=new AnimatedSprite(488.000000f,289.000000f,95.000000f , 78.000000f, this.NoTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// No acts on press rather than release, and it resumes play directly instead of
				// returning to the pause overlay.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Nospite.setCurrentTileIndex(0, 1);
					buttonssound();
					unPauseGame();
					isPause =false;
					pausebuttonspite.setVisible(true);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Nospite.setCurrentTileIndex(0);

				}

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Nospite.setCurrentTileIndex(0, 0);
				}

				return true;
			}

		};
		this.onConfirmationscene.attachChild(Nospite);
		this.onConfirmationscene.registerTouchArea(Nospite);

		this.Yesspite=new AnimatedSprite(216.000000f,289.000000f,96.000000f , 78.000000f, this.YesTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Yesspite.setCurrentTileIndex(0, 1);
					buttonssound();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Yesspite.setCurrentTileIndex(0);
					// Yes opens the main menu and finishes this activity on release.
					startActivity(new Intent(MainActivity.this, MainMenu.class));
					scene.clearChildScene();
					finish();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Yesspite.setCurrentTileIndex(0, 0);
				}
				return true;
			}

		};
		this.onConfirmationscene.attachChild(Yesspite);
		this.onConfirmationscene.registerTouchArea(Yesspite);
		this.scene.setChildScene(this.onConfirmationscene,false,true,true);
		return onConfirmationscene;
	}
	public void ShowdialogueConfirmationHomeUnload() {


	}

	/**
	 * Stores car2 = true in the Buy_car preferences as soon as the overlay opens, so the unlock
	 * holds whichever button is then pressed.
	 */
	private Scene ShowdialogueCongrulation() {
		onCongragulationOverscene = new CameraScene(mCamera);
		isPause =true;

		SharedPreferences preferences1 = getSharedPreferences("Buy_car", 0);
		SharedPreferences.Editor editor1 = preferences1.edit();
		editor1.putBoolean("car2", true);
		editor1.commit();
		int x1 = 113;
		int y1 = 95;
		Sprite child_board = new Sprite(x1, y1, 571, 287, this.congragulationBGTextureRegion1);
		onCongragulationOverscene.attachChild(child_board);

		this.onCongragulationOverscene.setBackgroundEnabled(false);

		this.Nextspite=new AnimatedSprite(488.000000f,289.000000f,95.000000f , 78.000000f, this.NextTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Nextspite.setCurrentTileIndex(0, 1);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Nextspite.setCurrentTileIndex(0);
					// Next goes to the level_02 activity and finishes this one.
					startActivity(new Intent(MainActivity.this, level_02.class));
					finish();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Nextspite.setCurrentTileIndex(0, 0);
				}
				return true;
			}
		};
		this.onCongragulationOverscene.attachChild(Nextspite);
		this.onCongragulationOverscene.registerTouchArea(Nextspite);

		this.resume_spite=new AnimatedSprite(353.000000f,268.000000f,94.000000f , 78.000000f, this.ResumeTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					resume_spite.setCurrentTileIndex(0, 1);
					buttonssound();
					if(MainMenu.playmusic)
					{
						music.play();
					}
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
				{
					resume_spite.setCurrentTileIndex(0); 
					isContinue = true ;
					unPauseGame();
					isPause =false;
					pausebuttonspite.setVisible(true);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					resume_spite.setCurrentTileIndex(0, 0);
				}			

				return true;

			}

		};
		this.onCongragulationOverscene.attachChild(resume_spite);
		this.onCongragulationOverscene.registerTouchArea(resume_spite);

		this.Mainmenusprite=new AnimatedSprite(216.000000f,289.000000f,96.000000f , 78.000000f, this.MainmenuTextureRegion1){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					Mainmenusprite.setCurrentTileIndex(0, 1);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					Mainmenusprite.setCurrentTileIndex(0);
					startActivity(new Intent(MainActivity.this, MainMenu.class));
					finish();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
					Mainmenusprite.setCurrentTileIndex(0, 0);
				}
				return true;
			}
	
		};
		this.onCongragulationOverscene.attachChild(Mainmenusprite);
		this.onCongragulationOverscene.registerTouchArea(Mainmenusprite);

		this.scene.setChildScene(this.onCongragulationOverscene,false,true,true);
		return onCongragulationOverscene;
	}
	public void ShowdialogueCongrulationUnload() {
	}

	CameraScene  onGamestart;
	/**
	 * A full-camera 800 by 480 background takes the tap; lifting the finger clears isPause and the
	 * overlay, so spawning and scene updates begin.
	 */
	private Scene ShowdialogueStartUp() {
		onGamestart = new CameraScene(mCamera);
		isPause =true;
		sprStartUpAnim = new AnimatedSprite(150, 205, 500, 70, StartUpAnimRegion);
		onGamestart.attachChild(sprStartUpAnim);
		// Two-frame prompt loop at 120 ms per frame.
		sprStartUpAnim.animate(new long[] { 120,120 }, 0, 1, true);
		
		StartupBgspite = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,this.StartupBgTextureRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					buttonssound();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
					isPause = false;
					scene.clearChildScene();
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE){
				}
				return true;

			}

		};
		this.onGamestart.setBackgroundEnabled(false);
		this.onGamestart.attachChild(StartupBgspite);
		this.onGamestart.registerTouchArea(StartupBgspite);
		this.scene.setChildScene(this.onGamestart, false, true , true);
		return onGamestart;
	}
	public void ShowdialogueStartUpUnload() { 

	}
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back opens the pause overlay only during play; while any overlay is up, isPause is
		// already true and back does nothing here.
		if(keyCode == KeyEvent.KEYCODE_BACK && !isPause) { 
			Log.i("back is true" ,"1");
			isPause = true;
			Showdialogueplay();
		}      
		return false;     
	}     
	@Override   
	protected void onPause() {
		Log.i("pause is true" ,"1");
		// Leaving the app mid-run opens the pause overlay, so the player comes back to a paused
		// game; the engine is stopped before the base class pauses.
		if(!isPause){
			isPause = true;
			Showdialogueplay();
		}
		mEngine.stop();
		super.onPause();
	}
	@Override
	protected void onResume() {
		// The engine restarts, but play stays frozen behind whichever overlay is up until its
		// button is used.
		mEngine.start();
		super.onResume();
	}

	@Override
	protected void onSetContentView() { 
		// Replaces the base content view: it requests an interstitial that shows as soon as it
		// loads, then puts the render surface into a full-size FrameLayout.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Load the interstitial with the request.
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
		});
		
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(mEngine); 

		// Wraps the base class's surface layout params as FrameLayout params so the surface keeps
		// its sizing inside the frame.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	 //Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
		  // show needs a loaded ad, so it is guarded by isLoaded.
		  if (interstitial.isLoaded()) {
			    interstitial.show();
			  }
		}
	/**
	 * Each sound helper plays only when MainMenu.playmusic is on, so one setting mutes both the
	 * music and the effects.
	 */
	private void buttonssound() {
		if(MainMenu.playmusic) {
			buttonssound.play();
		}
	}

	private void Jumpsound() {
		if(MainMenu.playmusic) {
			jumpsound.play();
		}
	}

	private void HitHurdelsound() {
		if(MainMenu.playmusic) {
			hurdelsound.play();
		}
	}

	private void HitGlasssound() {
		if(MainMenu.playmusic) {
			glasssound.play();
		}
	}
	
	/**
	 * The banner at 292,205 starts at scale 0, grows to 2 over 2 s, holds 1 s and shrinks back
	 * over 2 s, 5 s in all; an 8 s one-shot timer then stops its animation and detaches it after
	 * it has shrunk away.
	 */
	public void showHighScore() {
		sprHighScoreAnim = new AnimatedSprite(292,205, HighScoreAnimRegion);
		this.scene.attachChild(sprHighScoreAnim);
		sprHighScoreAnim.setScale(0);
		sprHighScoreAnim.animate(new long[] { 100,100 }, 0, 1, true);
		
		SequenceEntityModifier entityModifier = new SequenceEntityModifier(new ScaleModifier(2, 0, 2), new DelayModifier(1), new ScaleModifier(2, 2, 0));
		sprHighScoreAnim.registerEntityModifier(entityModifier);
		
		// Registered on the engine, so it still fires while an overlay suspends the scene.
		TimerHandler hideHighScoreTimer = new TimerHandler(8.0f, false, new ITimerCallback() {
			 @Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					        sprHighScoreAnim.stopAnimation();
							scene.detachChild(sprHighScoreAnim);
				}
		});
		
		this.getEngine().registerUpdateHandler(hideHighScoreTimer);
	}
	
}
