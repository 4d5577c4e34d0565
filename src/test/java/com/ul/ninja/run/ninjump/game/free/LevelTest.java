/*
 * Runs one suite of gameplay checks against each of the three levels, using the rows from
 * levels(). Each test starts a level through Play, steers it with taps, touches and direct calls
 * to its hurdle methods, and reads the level's private fields by name to assert on the score, the
 * runner, hurdles, boards, sounds and stored best scores.
 */
package com.ul.ninja.run.ninjump.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.InterstitialAd;

/** Start, HUD, jump, slide, hurdles, game over, high score, mirrors, pause and ads, played in each of the three levels. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> levels() {
		// Each row gives the level class, its best-score key in "high_score", the runner's resting
		// y, and the frame count to its first speed-up. Level 3's runner rests lower, at y 297.
		return Arrays.asList(new Object[][] {
				{ MainActivity.class, "lastcount", 316, 750 },
				{ level_02.class, "lastcountScorelevel2", 316, 500 },
				{ level_03.class, "lastcountScorelevel3", 297, 500 } });
	}

	private final Class<? extends BaseGameActivity> levelClass;
	private final String bestKey;
	/**
	 * Resting y of the runner: the jump test expects the peak 150 above it and the landing exactly
	 * on it.
	 */
	private final float playerY;
	/**
	 * Frames of play after which the first speed-up must have happened: 750 for level 1 and 500
	 * for the others.
	 */
	private final int firstSpeedUpFrames;

	public LevelTest(final Class<? extends BaseGameActivity> pLevelClass, final String pBestKey, final int pPlayerY, final int pFirstSpeedUpFrames) {
		this.levelClass = pLevelClass;
		this.bestKey = pBestKey;
		this.playerY = pPlayerY;
		this.firstSpeedUpFrames = pFirstSpeedUpFrames;
	}

	/**
	 * Set by each test. The helpers below read from whichever level the test started.
	 */
	private BaseGameActivity level;

	private int score() {
		return Play.<Integer>get(this.level, "score");
	}

	private Sprite player() {
		return Play.get(this.level, "sprPlayer");
	}

	/**
	 * The board is the level scene's child scene, so null means that no board is open.
	 */
	private Scene board() {
		return Play.<Scene>get(this.level, "scene").getChildScene();
	}

	private int storedBest() {
		// Reads 0 when the key was never written, which the death test uses to mean that no best
		// existed.
		return RuntimeEnvironment.getApplication().getSharedPreferences("high_score", 0).getInt(this.bestKey, 0);
	}

	private void storeBest(final int pBest) {
		// commit() writes synchronously, so the value is in place before the level that reads it
		// starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("high_score", 0).edit().putInt(this.bestKey, pBest).commit();
	}

	private void back() {
		// Only ACTION_DOWN is sent, which is enough for the tests below to open the pause board.
		this.level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void overlayHoldsTheRunUntilTapped() {
		// start, not play, leaves the "tap to start" overlay in place.
		this.level = Play.start(this.levelClass);
		// 400 idle frames, over six seconds, must add no points and no hurdles while the overlay
		// is up.
		Play.frames(400);
		assertEquals(0, this.score());
		assertTrue(Play.<List<?>>get(this.level, "targetLL").isEmpty());
		assertSame(Play.get(this.level, "onGamestart"), this.board());

		Play.tap(this.level, 400, 100);
		assertNull(this.board());
		Play.frames(200);
		assertTrue(this.score() > 0);
		assertFalse("the spawn timer sends hurdles", Play.<List<?>>get(this.level, "targetLL").isEmpty());
	}

	@Test
	public void hudCountsDistanceAndPoints() {
		this.level = Play.play(this.levelClass);
		// After the frame in play() and these 48, the exact strings pin how fast each counter
		// grows: 10 m and 100 points.
		Play.frames(48);
		assertEquals("Dis: 10 m", Play.<ChangeableText>get(this.level, "DistanceText").getText());
		assertEquals("Pts: 100", Play.<ChangeableText>get(this.level, "ScoreText").getText());
	}

	@Test
	public void jumpRisesAndLandsIgnoringTapsAndClearsAHurdleThatHitsAStandingRunner() {
		this.level = Play.play(this.levelClass);
		// With the random spawner stopped, only the hurdles this test adds can reach the runner.
		Play.stopSpawner(this.level);
		Play.tap(this.level, 700, 240);
		// A tap on the right half jumps. After 28 frames the runner should be near the peak,
		// within 3 units of 150 above rest.
		Play.frames(28);
		assertEquals(this.playerY - 150, this.player().getY(), 3);
		Play.tap(this.level, 700, 240);
		// The second tap came mid-jump. Thirty frames later the runner must be back exactly on the
		// ground, and must stay there for 20 more frames, so the tap did not queue a jump.
		Play.frames(30);
		assertEquals(this.playerY, this.player().getY(), 0);
		assertFalse(Play.<Boolean>get(this.level, "isjump"));
		Play.frames(20);
		assertEquals("the tap during the jump was ignored", this.playerY, this.player().getY(), 0);

		// runAlive reacts only to hurdles at x 300 or more, so this hurdle4, sent at x 164, passes
		// a runner who does nothing. It must neither kill him nor stay in targetLL or in the
		// scene.
		Play.call(this.level, "addHurdel4", 164);
		Play.runAlive(this.level, 250);
		assertFalse(Play.<Boolean>get(this.level, "isDeath"));
		assertTrue("a cleared hurdle is dropped off screen", Play.<List<?>>get(this.level, "targetLL").isEmpty());
		// detachChild returning false proves that the hurdle was already taken out of the scene.
		assertFalse(Play.<Scene>get(this.level, "scene").detachChild(Play.<Sprite>get(this.level, "mSprtHurdle4")));

		// The plain hurdle at the same x, with no input, must kill the standing runner.
		Play.call(this.level, "addHurdel", 164);
		Play.frames(250);
		assertTrue("a standing runner is hit", Play.<Boolean>get(this.level, "isDeath"));
	}

	@Test
	public void slidePassesUnderTheRaisedHurdleButNotALowOne() {
		this.level = Play.play(this.levelClass);
		Play.stopSpawner(this.level);
		final AnimatedSprite player = (AnimatedSprite) this.player();
		// A held touch on the left half slides. Tile 15 is the slide frame that the test expects
		// after 10 frames.
		Play.touch(this.level, MotionEvent.ACTION_DOWN, 100, 240);
		Play.frames(10);
		assertEquals(15, player.getCurrentTileIndex());
		Play.call(this.level, "addHurdel6", 164);
		Play.frames(250);
		assertFalse(Play.<Boolean>get(this.level, "isDeath"));

		Play.touch(this.level, MotionEvent.ACTION_UP, 100, 240);
		Play.frames(5);
		// After release the runner should be back on a running tile, 6 or lower.
		assertTrue(player.getCurrentTileIndex() <= 6);

		// Sliding again does not save the runner from a plain hurdle, which must kill him.
		Play.touch(this.level, MotionEvent.ACTION_DOWN, 100, 240);
		Play.call(this.level, "addHurdel", 164);
		Play.frames(250);
		assertTrue(Play.<Boolean>get(this.level, "isDeath"));
	}

	@Test
	public void hurdlesSpeedUpAtTheFirstThreshold() {
		this.level = Play.play(this.levelClass);
		// Speed is read after play(), so it is the starting value, which must be above 2.1.
		final float startSpeed = Play.get(this.level, "hurdel_speed");
		Play.runAlive(this.level, this.firstSpeedUpFrames + 5);
		// About two points a frame: for level 1, 755 frames must give at least 1500 points.
		assertTrue(this.score() >= this.firstSpeedUpFrames * 2);
		assertFalse(Play.<Boolean>get(this.level, "isDeath"));
		assertTrue(startSpeed > 2.1f);
		assertEquals(2.1f, Play.<Float>get(this.level, "hurdel_speed"), 0);
		// At the first threshold the test expects the spawn timer at 2 and the background
		// scrolling at 7 per second.
		assertEquals(2f, Play.<Float>get(this.level, "timer"), 0);
		assertEquals(7f, Play.<org.anddev.andengine.entity.scene.background.AutoParallaxBackground>get(this.level, "autoParallaxBackground").getParallaxChangePerSecond(), 0);
	}

	@Test
	public void deathShowsGameOverWithTheRunAndStoresTheBest() {
		this.level = Play.play(this.levelClass);
		// With no input the runner dies within 600 frames, and isPause turning true ends the loop
		// at the game-over board.
		Play.runUntilBoard(this.level, 600);
		assertTrue(Play.<Boolean>get(this.level, "isDeath"));
		assertSame(Play.get(this.level, "onGameOverscene"), this.board());
		final int score = this.score();
		assertEquals(" " + score, Play.<ChangeableText>get(this.level, "GOScoreText").getText());
		assertEquals(" " + Play.get(this.level, "distance") + " m", Play.<ChangeableText>get(this.level, "GODistanceText").getText());
		// No best was stored, so the run's own score becomes the stored best.
		assertEquals(score, this.storedBest());
		assertNull("no best was stored before, so no banner", Play.get(this.level, "sprHighScoreAnim"));
		assertNull(Play.get(this.level, "sprNewRecord"));

		// The game-over board's right button replays this same level, and its left one goes to the
		// menu.
		Play.tap(this.level, 535, 328);
		assertEquals(this.levelClass.getName(), Play.started(this.level).getComponent().getClassName());
		Play.tap(this.level, 264, 328);
		assertEquals(MainMenu.class.getName(), Play.started(this.level).getComponent().getClassName());
	}

	@Test
	public void aHigherBestIsKept() {
		// 999990 cannot be beaten in 600 frames, so it must survive the run, and no banner may
		// appear.
		this.storeBest(999990);
		this.level = Play.play(this.levelClass);
		Play.runUntilBoard(this.level, 600);
		assertSame(Play.get(this.level, "onGameOverscene"), this.board());
		assertEquals(999990, this.storedBest());
		assertNull(Play.get(this.level, "sprHighScoreAnim"));
	}

	@Test
	public void beatingTheStoredBestShowsTheBannerAndTheNewRecordBadge() {
		// At about two points a frame, a stored best of 50 is passed near frame 25. The banner
		// must be absent at frame 20 and present by frame 30.
		this.storeBest(50);
		this.level = Play.play(this.levelClass);
		Play.frames(20);
		assertNull(Play.get(this.level, "sprHighScoreAnim"));
		Play.frames(10);
		assertNotNull(Play.get(this.level, "sprHighScoreAnim"));
		Play.runUntilBoard(this.level, 600);
		final Sprite badge = Play.get(this.level, "sprNewRecord");
		assertNotNull(badge);
		Play.frames(40);
		// Within 40 frames of the game-over board, the badge must have grown to its full scale of
		// 1.
		assertEquals(1f, badge.getScaleX(), 0.01f);
		assertEquals(this.score(), this.storedBest());
	}

	@Test
	public void mirrorShattersWithoutKilling() {
		this.level = Play.play(this.levelClass);
		Play.stopSpawner(this.level);
		// Sent at x 174, the mirror reaches the runner quickly. The loop stops on the frame it
		// hides, or after 200 frames.
		Play.call(this.level, "addHurdelMirrorFirst", 174);
		final Sprite mirror = Play.get(this.level, "mSprtHurdleMirror");
		final Sprite shatter = Play.get(this.level, "sprMirrorBlastAnim");
		for(int i = 0; i < 200 && mirror.isVisible(); i++) {
			Play.frames(1);
		}
		assertFalse(mirror.isVisible());
		// Exactly one glass sound plays for one shattered mirror.
		assertEquals(1, Play.<Sound>get(this.level, "glasssound").getPlayCount());
		// The shatter's movement is measured from where the mirror vanished: it must appear within
		// 2 frames, then end hidden 100 units lower after 40 more.
		final float shatterY = mirror.getY();
		Play.frames(2);
		assertTrue(shatter.isVisible());
		Play.frames(40);
		assertFalse(shatter.isVisible());
		assertEquals(shatterY + 100, shatter.getY(), 0);
		Play.frames(100);
		assertFalse(Play.<Boolean>get(this.level, "isDeath"));
		// A passed mirror must leave AnimtargetLL and the scene, and the runner must still be
		// alive.
		assertTrue("a passed mirror is dropped", Play.<List<?>>get(this.level, "AnimtargetLL").isEmpty());
		assertFalse(Play.<Scene>get(this.level, "scene").detachChild(mirror));
	}

	@Test
	public void musicAndEffectsPlayOnlyWhileSoundIsOn() {
		MainMenu.playmusic = false;
		// playmusic is static, so finally restores it even if an assertion fails and it cannot
		// leak into later tests.
		try {
			this.level = Play.play(this.levelClass);
			Play.tap(this.level, 700, 240);
			Play.frames(2);
			// With sound off, neither the level music nor the jump sound may play.
			assertFalse(Play.<Music>get(this.level, "music").isPlaying());
			assertEquals(0, Play.<Sound>get(this.level, "jumpsound").getPlayCount());
		} finally {
			MainMenu.playmusic = true;
		}
		// Turning sound back on while the level runs should start its music within 60 frames, and
		// the next jump plays one sound.
		Play.frames(60);
		assertTrue(Play.<Music>get(this.level, "music").isPlaying());
		Play.tap(this.level, 700, 240);
		assertEquals(1, Play.<Sound>get(this.level, "jumpsound").getPlayCount());
	}

	@Test
	public void pauseFreezesTheRunAndItsBoardResumesReplaysOrGoesHome() {
		this.level = Play.play(this.levelClass);
		final InterstitialAd openingAd = Play.get(this.level, "interstitial");
		// The InterstitialAd here never loads, so isLoaded stays false and no ad covers the
		// boards.
		assertFalse(openingAd.isLoaded());

		// x 740 and y 52 is the level's pause button. Each press must create a new InterstitialAd,
		// and the score must freeze while the board is up.
		Play.tap(this.level, 740, 52);
		assertSame(Play.get(this.level, "onBackscene"), this.board());
		final InterstitialAd pauseAd = Play.get(this.level, "interstitial");
		assertNotSame("each pause press requests an interstitial", openingAd, pauseAd);
		assertFalse(pauseAd.isLoaded());
		final int frozen = this.score();
		Play.frames(60);
		assertEquals(frozen, this.score());

		// The pause board's button at y 273 resumes, and the score must rise again.
		Play.tap(this.level, 400, 273);
		assertNull(this.board());
		Play.frames(10);
		assertTrue(this.score() > frozen);

		this.back();
		assertSame(Play.get(this.level, "onBackscene"), this.board());
		// From the pause board, the button at x 274 asks for confirmation. No, at x 535, returns
		// to the run and clears isPause.
		Play.tap(this.level, 274, 313);
		assertSame(Play.get(this.level, "onConfirmationscene"), this.board());
		Play.tap(this.level, 535, 328);
		assertNull("No resumes the run", this.board());
		assertFalse(Play.<Boolean>get(this.level, "isPause"));

		this.back();
		// The button at x 525 replays the level. The activity is still driven here, so the
		// confirmation path can then go home through x 264.
		Play.tap(this.level, 525, 312);
		assertEquals(this.levelClass.getName(), Play.started(this.level).getComponent().getClassName());
		Play.tap(this.level, 274, 313);
		Play.tap(this.level, 264, 328);
		assertEquals(MainMenu.class.getName(), Play.started(this.level).getComponent().getClassName());
	}

	@Test
	public void goingToTheBackgroundOpensThePauseBoard() {
		// Built directly rather than through Play, so the test keeps the controller and can move
		// the activity through its lifecycle.
		final ActivityController<? extends BaseGameActivity> controller = Robolectric.buildActivity(this.levelClass).setup();
		this.level = controller.get();
		Play.frames(1);
		Play.tap(this.level, 400, 100);
		Play.frames(10);
		// A full trip to the background and back, after the run has started, must leave the level
		// on the pause board.
		controller.pause().stop().start().resume();
		Play.frames(10);
		assertSame(Play.get(this.level, "onBackscene"), this.board());
	}
}
