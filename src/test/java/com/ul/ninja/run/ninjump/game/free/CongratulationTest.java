/*
 * Checks that clearing a level's score threshold opens the congratulation board, unlocks the next
 * level in "Buy_car", and that the board's buttons and its close button behave. Each test plays
 * one level through Play.runAlive and then taps the board.
 */
package com.ul.ninja.run.ninjump.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Level 1 at 12000 points and level 2 at 18000 unlock the next level. */
@RunWith(RobolectricTestRunner.class)
public class CongratulationTest {
	@Test
	public void levelOneAt12000UnlocksLevelTwo() {
		// The expected final hurdle speed of 1.65 shows that every speed step up to 12000 points
		// was applied.
		this.playToTheBoard(MainActivity.class, 12000, "car2", level_02.class, 1.65f);
	}

	@Test
	public void levelTwoAt18000UnlocksLevelThree() {
		this.playToTheBoard(level_02.class, 18000, "car3", level_03.class, 1.5f);
	}

	private void playToTheBoard(final Class<? extends BaseGameActivity> pLevel, final int pPoints, final String pUnlock, final Class<?> pNext, final float pLastSpeed) {
		final BaseGameActivity level = Play.play(pLevel);
		// At about two points a frame, 12000 points need near 6000 frames, and 10 spare frames are
		// added. runAlive stops as soon as isPause shows a board.
		Play.runAlive(level, pPoints / 2 + 10);
		final Scene scene = Play.get(level, "scene");
		assertFalse("the runner stayed alive", Play.<Boolean>get(level, "isDeath"));
		assertSame(Play.get(level, "onCongragulationOverscene"), scene.getChildScene());
		// Exact equality means the board opened at the threshold score itself.
		assertEquals(pPoints, Play.<Integer>get(level, "score").intValue());
		assertEquals("every speed step was taken", pLastSpeed, Play.<Float>get(level, "hurdel_speed"), 0);
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Buy_car", 0).getBoolean(pUnlock, false));

		// The board's right button, at x 535, should start the next level. The left one, at x 264,
		// should go to the menu. Each started() call takes the next recorded intent.
		Play.tap(level, 535, 328);
		assertEquals(pNext.getName(), Play.started(level).getComponent().getClassName());
		Play.tap(level, 264, 328);
		assertEquals(MainMenu.class.getName(), Play.started(level).getComponent().getClassName());

		// Closing the board resumes the run. Thirty more frames must not reopen it, although the
		// score is now above the threshold.
		Play.tap(level, 400, 307);
		assertNull(scene.getChildScene());
		Play.runAlive(level, 30);
		assertNull("the board opens once", scene.getChildScene());
		assertTrue(Play.<Integer>get(level, "score") > pPoints);
	}
}
