// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Shows the splash image centred on an 800 × 480 camera, then starts the follow-up activity and finishes. */
public abstract class BaseSplashActivity extends BaseGameActivity {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private TextureRegion mSplashTextureRegion;

	protected abstract ScreenOrientation getScreenOrientation();

	protected abstract IBitmapTextureAtlasSource onGetSplashTextureAtlasSource();

	protected abstract float getSplashDuration();

	protected abstract float getSplashScaleFrom();

	protected abstract Class<? extends Activity> getFollowUpActivity();

	@Override
	protected Engine onLoadEngine() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, getScreenOrientation(), new FillResolutionPolicy(), camera));
	}

	@Override
	protected void onLoadResources() {
		final IBitmapTextureAtlasSource source = onGetSplashTextureAtlasSource();
		// The region is just the source's size; no texture atlas is built or loaded, since this
		// stub draws nothing.
		this.mSplashTextureRegion = new TextureRegion(source.getWidth(), source.getHeight());
	}

	@Override
	protected Scene onLoadScene() {
		final float duration = getSplashDuration();
		final Scene scene = new Scene();
		final Sprite splash = new Sprite((CAMERA_WIDTH - this.mSplashTextureRegion.getWidth()) / 2f,
				(CAMERA_HEIGHT - this.mSplashTextureRegion.getHeight()) / 2f, this.mSplashTextureRegion);
		splash.setScale(getSplashScaleFrom());
		splash.registerEntityModifier(new ScaleModifier(duration, getSplashScaleFrom(), 1));
		scene.attachChild(splash);

		this.mEngine.registerUpdateHandler(new TimerHandler(duration, false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				BaseSplashActivity.this.mEngine.unregisterUpdateHandler(pTimerHandler);
				startActivity(new Intent(BaseSplashActivity.this, getFollowUpActivity()));
				finish();
			}
		}));
		return scene;
	}

	@Override
	protected void onLoadComplete() {
	}
}
