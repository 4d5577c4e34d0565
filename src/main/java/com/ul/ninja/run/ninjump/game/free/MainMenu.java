/*
 * Builds the game's landscape start menu on AndEngine and owns the music and sound flag that the
 * levels share. onLoadEngine sets up an 800 x 480 camera with music enabled, onLoadResources loads
 * the five textures and the looping menu track, and onLoadScene places the background, three level
 * buttons and the sound toggle. addButton gives each level button its own touch handling, which
 * starts a level and finishes the menu, and some buttons start their level only once a flag is
 * stored. onResume and onPause start and pause mMusic, and the two toggle callbacks change
 * playmusic and the music together.
 */
package com.ul.ninja.run.ninjump.game.free;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The main menu: play starts level 1, the level 2 and 3 buttons start their levels once the
 * congratulation boards have stored car2 / car3 in "Buy_car", and the toggle switches sound.
 */
public class MainMenu extends BaseGameActivity implements ToggleButtonSpriteInterface {
	/**
	 * Camera size in scene units: every sprite position below is in this 800 x 480 space, whatever
	 * the screen is.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	/** The menu music, mfx/bg.mp3, looping; the levels take it before super.onCreate. */
	public static Music mMusic;
	/** Sound on or off, read by every level before it plays music or effects. */
	public static boolean playmusic = true;

	private Camera mCamera;
	private BitmapTextureAtlas menuBgTexture, playTexture, level2Texture, level3Texture, soundTexture;
	private TextureRegion menuBgTextureRegion;
	private TiledTextureRegion playTextureRegion, level2TextureRegion, level3TextureRegion, soundTextureRegion;

	@Override
	public Engine onLoadEngine() {
		// A camera at the origin covers exactly the scene area that the background sprite fills.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true asks for fullscreen, and FillResolutionPolicy stretches the camera over the
		// whole view. setNeedsMusic(true) gives the engine the music manager that onLoadResources
		// passes to MusicFactory.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new FillResolutionPolicy(), this.mCamera).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {
		// Atlas sides are powers of two, so the 800 x 480 background goes into a 1024 x 512 atlas
		// and is stretched back to camera size in onLoadScene.
		this.menuBgTexture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.menuBgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuBgTexture, this, "gfx/menu_bg.png", 0, 0);
		this.playTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One column and two rows in a 128 x 256 atlas give two 128 x 128 tiles: tile 0 on top,
		// tile 1 below. The other three buttons use the same layout.
		this.playTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.playTexture, this, "gfx/play.png", 0, 0, 1, 2);
		this.level2Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.level2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.level2Texture, this, "gfx/level2.png", 0, 0, 1, 2);
		this.level3Texture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.level3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.level3Texture, this, "gfx/level3.png", 0, 0, 1, 2);
		this.soundTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.soundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.soundTexture, this, "gfx/sound.png", 0, 0, 1, 2);

		// With this base path, "bg.mp3" below resolves to mfx/bg.mp3.
		MusicFactory.setAssetBasePath("mfx/");
		// If the asset cannot be read, the error is only logged and mMusic is not assigned. This
		// is why onResume and onPause check it for null.
		try {
			mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "bg.mp3");
			mMusic.setLooping(true);
		} catch (IOException e) {
			Debug.e("Error", e);
		}
		// The atlases are sent to the texture manager only after every region has been cut from
		// them, and before onLoadScene draws with them.
		this.mEngine.getTextureManager().loadTextures(this.menuBgTexture, this.playTexture, this.level2Texture, this.level3Texture, this.soundTexture);
	}

	@Override
	public Scene onLoadScene() {
		final Scene scene = new Scene();
		scene.attachChild(new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.menuBgTextureRegion));
		// A null unlock key makes the play button start level 1 every time. With 128 x 128 tiles
		// it covers x 352 to 480 and y 180 to 308.
		this.addButton(scene, 352, 180, this.playTextureRegion, MainActivity.class, null);
		// The level 2 button spans x 232 to 360 and y 300 to 428. The level 3 button below spans x
		// 472 to 600 on the same rows.
		this.addButton(scene, 232, 300, this.level2TextureRegion, level_02.class, "car2");
		this.addButton(scene, 472, 300, this.level3TextureRegion, level_03.class, "car3");
		// The toggle starts in the state of playmusic, so its tile matches whether sound is on
		// when the menu opens.
		final ToggleButtonSprite soundButton = new ToggleButtonSprite(692, 13, this.soundTextureRegion, playmusic, this);
		scene.attachChild(soundButton);
		// Only registered touch areas get onAreaTouched; without this the toggle would be drawn
		// but never react.
		scene.registerTouchArea(soundButton);
		return scene;
	}

	/**
	 * A 1 x 2 sheet button (tile 1 pressed, tile 0 released) that starts pLevel on touch-up; with a
	 * pUnlockKey it does so only once "Buy_car" holds that key as true.
	 */
	private void addButton(final Scene pScene, final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final Class<? extends Activity> pLevel, final String pUnlockKey) {
		final AnimatedSprite button = new AnimatedSprite(pX, pY, pTiledTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Column 0, row 1 shows the pressed tile while the finger is down.
					this.setCurrentTileIndex(0, 1);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setCurrentTileIndex(0);
					// Mode 0 opens the private "Buy_car" file. A key that was never written reads
					// as false, so a locked level ignores the tap but still shows the release
					// tile.
					if(pUnlockKey == null || getSharedPreferences("Buy_car", 0).getBoolean(pUnlockKey, false)) {
						startActivity(new Intent(MainMenu.this, pLevel));
						// finish() takes the menu off the back stack once its level has started,
						// and its onPause pauses the menu music.
						finish();
					}
				}
				// Every action is consumed, including moves and taps on a locked button.
				return true;
			}
		};
		pScene.attachChild(button);
		pScene.registerTouchArea(button);
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music resumes only when sound is on and the track loaded, so returning to the menu with
		// sound off stays silent.
		if(playmusic && mMusic != null) {
			mMusic.play();
		}
	}

	@Override
	protected void onPause() {
		// Pauses whatever playmusic says, so the menu track never keeps playing behind another
		// activity.
		if(mMusic != null) {
			mMusic.pause();
		}
		super.onPause();
	}

	/**
	 * Called by the toggle when it switches to on. The flag is set before play so the levels see
	 * sound as on.
	 */
	@Override
	public void onOnClick(final ToggleButtonSprite pToggleButtonSprite, final float pX, final float pY) {
		playmusic = true;
		mMusic.play();
	}

	@Override
	public void onOffClick(final ToggleButtonSprite pToggleButtonSprite, final float pX, final float pY) {
		// Called when the toggle switches to off. Clearing the static flag also mutes every level
		// started later.
		playmusic = false;
		mMusic.pause();
	}
}
