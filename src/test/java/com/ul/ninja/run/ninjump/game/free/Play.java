package com.ul.ninja.run.ninjump.game.free;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;

/** Drives the game as a player does: starts activities, runs engine frames, touches the game's view. */
final class Play {
	private Play() {}

	static <T extends Activity> T start(final Class<T> pClass) {
		final T activity = Robolectric.buildActivity(pClass).setup().get();
		frames(1);
		return activity;
	}

	/** Starts a level and taps its "tap to start" overlay away. */
	static <T extends BaseGameActivity> T play(final Class<T> pLevel) {
		final T level = start(pLevel);
		tap(level, 400, 100);
		frames(1);
		return level;
	}

	/** Runs n engine frames of 16 ms on Robolectric's clock. */
	static void frames(final int n) {
		for(int i = 0; i < n; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** A touch at camera coordinates (800 x 480) on the game's view. */
	static void touch(final Activity pActivity, final int pAction, final float pX, final float pY) {
		final View view = find(pActivity.getWindow().getDecorView());
		final long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 800, pY * view.getHeight() / 480, 0));
	}

	static void tap(final Activity pActivity, final float pX, final float pY) {
		touch(pActivity, MotionEvent.ACTION_DOWN, pX, pY);
		touch(pActivity, MotionEvent.ACTION_UP, pX, pY);
	}

	private static View find(final View pView) {
		if(pView instanceof RenderSurfaceView) {
			return pView;
		}
		if(pView instanceof ViewGroup) {
			for(int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				final View found = find(((ViewGroup) pView).getChildAt(i));
				if(found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static Intent started(final Activity pActivity) {
		return shadowOf(pActivity).getNextStartedActivity();
	}

	/** A field of the game's own classes, read by name (the three levels name theirs alike). */
	@SuppressWarnings("unchecked")
	static <T> T get(final Object pObject, final String pName) {
		try {
			final Field field = pObject.getClass().getDeclaredField(pName);
			field.setAccessible(true);
			return (T) field.get(pObject);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void call(final Object pLevel, final String pMethod, final int pX) {
		try {
			pLevel.getClass().getMethod(pMethod, int.class).invoke(pLevel, pX);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Stops the level's random spawner, so a test can send the hurdle it needs with the level's own add methods. */
	static void stopSpawner(final BaseGameActivity pLevel) {
		pLevel.getEngine().unregisterUpdateHandler(Play.<IUpdateHandler>get(pLevel, "spriteTimerHandler"));
	}

	/** Runs frames until the level shows a board (pause, game over, congratulation) or n frames pass. */
	static void runUntilBoard(final Activity pLevel, final int n) {
		for(int i = 0; i < n && !Play.<Boolean>get(pLevel, "isPause"); i++) {
			frames(1);
		}
	}

	/**
	 * Plays up to n frames as a player who jumps over low and tall hurdles and slides under raised
	 * ones (a raised hurdle stands above y 300); stops early when a board opens.
	 */
	static void runAlive(final Activity pLevel, final int n) {
		final java.util.IdentityHashMap<Sprite, Float> lastX = new java.util.IdentityHashMap<>();
		Sprite slidingUnder = null;
		for(int i = 0; i < n && !Play.<Boolean>get(pLevel, "isPause"); i++) {
			frames(1);
			final List<Sprite> hurdles = get(pLevel, "targetLL");
			for(final Sprite hurdle : hurdles) {
				final float x = hurdle.getX();
				final Float previous = lastX.put(hurdle, x);
				if(previous == null || previous <= x || x < 300) {
					continue;
				}
				final float toPlayer = (x - 300) / ((previous - x) / 0.016f);
				final boolean jumping = get(pLevel, "isjump");
				if(hurdle.getY() < 300) {
					if(slidingUnder == null && !jumping && toPlayer < 0.15f) {
						touch(pLevel, MotionEvent.ACTION_DOWN, 100, 240);
						slidingUnder = hurdle;
					}
				} else if(slidingUnder == null && !jumping && toPlayer < 0.33f) {
					tap(pLevel, 700, 240);
				}
			}
			if(slidingUnder != null && slidingUnder.getX() < 190) {
				touch(pLevel, MotionEvent.ACTION_UP, 100, 240);
				slidingUnder = null;
			}
		}
	}
}
