/*
 * Taps the menu's buttons at their scene coordinates and checks which activity starts, how
 * "Buy_car" locks the level buttons, and how the sound toggle drives playmusic and the menu music.
 */
package com.ul.ninja.run.ninjump.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu's play, level and sound buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@After
	public void soundBackOn() {
		MainMenu.playmusic = true;
	}

	@Test
	public void playStartsLevelOne() {
		final MainMenu menu = Play.start(MainMenu.class);
		// (400, 219) lies inside the play button, which spans x 352 to 480 and y 180 to 308.
		Play.tap(menu, 400, 219);
		assertEquals(MainActivity.class.getName(), Play.started(menu).getComponent().getClassName());
	}

	@Test
	public void lockedLevelsStartNothingAndUnlockedOnesStartTheirLevel() {
		MainMenu menu = Play.start(MainMenu.class);
		// These points fall on the level 2 button, x 232 to 360, and the level 3 button, x 472 to
		// 600, both at y 300 to 428. With nothing stored neither starts, and the menu stays open.
		Play.tap(menu, 280, 339);
		Play.tap(menu, 520, 339);
		assertNull(Play.started(menu));
		assertFalse(menu.isFinishing());

		RuntimeEnvironment.getApplication().getSharedPreferences("Buy_car", 0).edit().putBoolean("car2", true).commit();
		Play.tap(menu, 520, 339);
		assertNull("level 3 stays locked", Play.started(menu));
		Play.tap(menu, 280, 339);
		assertEquals(level_02.class.getName(), Play.started(menu).getComponent().getClassName());

		RuntimeEnvironment.getApplication().getSharedPreferences("Buy_car", 0).edit().putBoolean("car3", true).commit();
		// The earlier menu finished when level 2 started, so a new one is built to tap level 3.
		menu = Play.start(MainMenu.class);
		Play.tap(menu, 520, 339);
		final Intent level3 = Play.started(menu);
		assertEquals(level_03.class.getName(), level3.getComponent().getClassName());
	}

	@Test
	public void soundToggleSwitchesPlaymusicAndTheMenuMusic() {
		final MainMenu menu = Play.start(MainMenu.class);
		assertTrue(MainMenu.playmusic);
		assertTrue(MainMenu.mMusic.isPlaying());

		// (740, 52) is on the toggle, which spans x 692 to 820 and y 13 to 141. Each tap should
		// flip the flag and the music together.
		Play.tap(menu, 740, 52);
		assertFalse(MainMenu.playmusic);
		assertFalse(MainMenu.mMusic.isPlaying());

		Play.tap(menu, 740, 52);
		assertTrue(MainMenu.playmusic);
		assertTrue(MainMenu.mMusic.isPlaying());
	}
}
