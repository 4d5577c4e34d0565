/*
 * Starts the launcher splash activity, advances the clock, and checks that it hands over to the
 * menu at the two-second mark and then that the menu opens and plays its looping music.
 */
package com.ul.ninja.run.ninjump.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from the launcher activity into the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashOpensTheMenuAfterTwoSeconds() {
		final SplashActivity splash = Play.start(SplashActivity.class);
		// 100 frames of 16 ms are 1.6 s, too early. Thirty more bring the clock to 2.08 s.
		Play.frames(100);
		assertNull("nothing opens before two seconds", Play.started(splash));

		Play.frames(30);
		final Intent next = Play.started(splash);
		assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The menu is built from the splash's own intent, as the system would do.
		final MainMenu menu = Robolectric.buildActivity(MainMenu.class, next).setup().get();
		assertFalse(menu.isFinishing());
		assertTrue("the menu music plays, looped", MainMenu.mMusic.isPlaying() && MainMenu.mMusic.isLooping());
	}
}
