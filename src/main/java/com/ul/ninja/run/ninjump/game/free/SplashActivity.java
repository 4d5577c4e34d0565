/*
 * Sets up an AndEngine splash screen that shows gfx/splash.png from the app assets in landscape
 * orientation, starting at its natural size, for two seconds before moving on to MainMenu.
 */
package com.ul.ninja.run.ninjump.game.free;

import android.app.Activity;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	/**
	 * Splash duration in seconds
	 */
	private static final int SPLASH_DURATION = 2;
	/**
	 * Size of image at the beginning would be multiplied by this value
	 */
	private static final float SPLASH_SCALE_FROM = 1.0f;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected float getSplashDuration() {
		// The int constant is widened to the float that the base class expects.
		return SPLASH_DURATION;
	}

	@Override
	protected Class<? extends Activity> getFollowUpActivity() {
		// BaseSplashActivity starts this activity once the splash duration has passed.
		return MainMenu.class;
	}

	@Override
	protected float getSplashScaleFrom() {
		// With a factor of 1.0, the image starts at its own size with no zoom.
		return SPLASH_SCALE_FROM;
	}

	@Override
	protected IBitmapTextureAtlasSource onGetSplashTextureAtlasSource() {
		// The path is resolved relative to the application's assets folder.
		return new AssetBitmapTextureAtlasSource(this, "gfx/splash.png");
	}

	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation() {
		return EngineOptions.ScreenOrientation.LANDSCAPE;
	}
}
