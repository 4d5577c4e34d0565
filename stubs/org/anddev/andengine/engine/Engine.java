// Stand-in for AndEngine GLES1 (no registry serves it): written from this project's callers; no rendering.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * While started, one update per frame (16 ms) posted on the main looper; the elapsed time comes from
 * SystemClock.uptimeMillis, so Robolectric's clock drives it. Each update: queued runnables, then the
 * engine's update handlers, then the scene.
 */
public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickMillis) / 1000f;
			Engine.this.mLastTickMillis = now;
			onUpdate(secondsElapsed);
			if(Engine.this.mRunning) {
				scheduleFrame();
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		if(this.mRunning) {
			return;
		}
		this.mRunning = true;
		this.mLastTickMillis = SystemClock.uptimeMillis();
		scheduleFrame();
	}

	public void stop() {
		if(!this.mRunning) {
			return;
		}
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	private void scheduleFrame() {
		this.mHandler.removeCallbacks(this.mFrame); // never two pending frames (stop + start inside an update)
		this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
	}

	private void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		for(final IUpdateHandler handler : new ArrayList<>(this.mUpdateHandlers)) {
			if(this.mUpdateHandlers.contains(handler)) { // skip one unregistered earlier in this update
				handler.onUpdate(pSecondsElapsed);
			}
		}
		if(this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Runs at the start of the next update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	/** From the RenderSurfaceView: view pixels to camera units (camera stretched over the view), then to the scene. */
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		if(!this.mRunning || this.mScene == null) {
			return false;
		}
		final Camera camera = getCamera();
		final float x = pView.getWidth() > 0 ? pEvent.getX() * camera.getWidth() / pView.getWidth() : pEvent.getX();
		final float y = pView.getHeight() > 0 ? pEvent.getY() * camera.getHeight() / pView.getHeight() : pEvent.getY();
		return this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
