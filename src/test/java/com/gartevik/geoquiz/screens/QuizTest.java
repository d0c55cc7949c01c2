/*
 * Plays the quiz screen from GameDriver.startQuiz. A full game has three timed rounds: flags named
 * by country, then by capital, then flag groups. It ends on a result screen and returns to the
 * menu with the best score saved. Other tests set QuizScreen fields such as answerCount, streak
 * and mode directly and call nextOptionQuestion. This checks levels and card counts, the choice of
 * wrong cards, the streak multiplier and that answers do not repeat. The helpers find cards by
 * isCorrect and buttons by texture region.
 */
package com.gartevik.geoquiz.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.d.a.b_2;
import com.gartevik.geoquiz.GameDriver;
import com.gartevik.geoquiz.actors.FlagButton;
import com.gartevik.geoquiz.actors.FlagGroup;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;
import com.gartevik.geoquiz.data.Country;
import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.SoundManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class QuizTest {
	/**
	 * Returns the first "flag" card with the wanted isCorrect, or fails the test.
	 */
	private static FlagButton answer(GameDriver driver, boolean correct) {
		for (b_2 actor : driver.find("flag")) {
			if (((FlagButton) actor).isCorrect == correct) return (FlagButton) actor;
		}
		throw new AssertionError("no card");
	}

	private static String label(GameDriver driver, String name) {
		return ((com.badlogic.gdx.d.a.b.d) driver.one(name)).text;
	}

	/**
	 * Several actors can share a name, so the button is matched by region identity.
	 */
	private static ImageFlipActor button(GameDriver driver, String name, Object region) {
		for (b_2 actor : driver.find(name)) {
			if (((ImageFlipActor) actor).r == region) return (ImageFlipActor) actor;
		}
		throw new AssertionError("no " + name);
	}

	@Test
	public void playsThreeRoundsAndComesBackToTheMenuWithTheBestScore() {
		GameDriver driver = new GameDriver();
		QuizScreen quiz = driver.startQuiz().quiz;
		assertEquals(1, quiz.phase);
		assertEquals(3, driver.find("flag").size());
		assertEquals(answer(driver, true).country.name, label(driver, "countryLabel"));

		driver.tap(answer(driver, true));
		driver.tap(answer(driver, true));
		assertEquals(2, quiz.score);
		assertEquals("2p", quiz.scoreLabel.text);
		// A wrong answer resets the streak. The stub sound counts one play of "wrong".
		driver.tap(answer(driver, false));
		assertEquals(0, quiz.streak);
		assertEquals(1, ((com.badlogic.gdx.b.b) SoundManager.getInstance().sounds.get("wrong")).plays);
		driver.run(1.2);
		driver.tap(answer(driver, true));
		assertEquals(3, quiz.score);
		driver.run(6.2);
		// After 6.2 s with no answer, the highlight's d_3 is set and its e_3 sits within 30 of the
		// correct card's e_3 minus 10.
		assertTrue(quiz.highlightImage.d_3);
		assertEquals(answer(driver, true).e_3 - 10, quiz.highlightImage.e_3, 30);

		driver.tap(button(driver, "pause", GameAssets.instance.pauseRegion));
		assertTrue(quiz.paused);
		String time = quiz.timerLabel.text;
		driver.run(2);
		// The timer text stays the same through 2 s of pause.
		assertEquals(time, quiz.timerLabel.text);
		driver.tap(button(driver, "resume", GameAssets.instance.resumeButtonRegion));
		assertFalse(quiz.paused);
		// An activity pause and resume leaves the quiz paused, so it takes another tap on resume.
		driver.controller.pause().resume();
		assertTrue(quiz.paused);
		driver.tap(button(driver, "resume", GameAssets.instance.resumeButtonRegion));
		driver.run(1);
		// One second after resuming, the label drops by one, e.g. "57 sec" becomes "56 sec".
		assertEquals(Integer.parseInt(time.split(" ")[0]) - 1 + " sec", quiz.timerLabel.text);

		driver.run(63.5);
		assertEquals(2, quiz.phase);
		// Round two labels each question with the correct country's capital.
		assertEquals(answer(driver, true).country.capital, label(driver, "countryLabel"));
		driver.tap(answer(driver, true));
		assertEquals(4, quiz.score);

		driver.run(62);
		assertEquals(3, quiz.phase);
		// The flag atlas is unloaded by round three, which shows three flag groups.
		assertEquals(null, GameAssets.instance.flagAtlas);
		assertEquals(3, driver.find("flagGroup").size());
		for (b_2 group : driver.find("flagGroup")) {
			if (((FlagGroup) group).isCorrect) driver.tap(group);
		}
		assertEquals(5, quiz.score);

		driver.run(62);
		assertEquals("5", label(driver, "finalScore"));
		driver.tap(5, 5);
		driver.runUntil(MenuScreen.class);
		assertEquals("SCORE: 5", label(driver, "scoreLabel"));
		// The final 5 is saved as the best score.
		assertEquals(5, driver.activity.getSharedPreferences("GEO", Context.MODE_PRIVATE).getInt("curCoins", 0));
	}

	@Test
	public void aQuizWithNoAnswerEndsOnZeroAndLeavesOnATap() {
		GameDriver driver = new GameDriver();
		driver.startQuiz();
		driver.run(200);
		// With no answers for 200 s, the game still reaches the result screen with "0".
		assertEquals("0", label(driver, "finalScore"));
		driver.tap(5, 5);
		// Still on the result screen, the cast in runUntil fails.
		driver.runUntil(MenuScreen.class);
	}

	@Test
	public void levelsFollowTheAnswerCount() {
		GameDriver driver = new GameDriver();
		QuizScreen quiz = driver.startQuiz().quiz;
		// Each entry is answer count, level and card count. The levels step up at answer counts 6,
		// 10, 19 and 25; level 1 shows 3 cards and every higher level shows 6.
		int[][] levels = {{5, 1, 3}, {6, 2, 6}, {9, 2, 6}, {10, 3, 6}, {18, 3, 6}, {19, 4, 6}, {24, 4, 6}, {25, 5, 6}};
		for (int[] level : levels) {
			quiz.answerCount = level[0];
			quiz.nextOptionQuestion();
			assertEquals(level[1], quiz.level);
			assertEquals(level[2], driver.find("flag").size());
		}
		// On the top level the first wrong cards are the first countries of the answer's colours.
		Country answer = answer(driver, true).country;
		LevelData data = LevelData.getInstance();
		Set<Object> shown = new HashSet<Object>();
		for (b_2 card : driver.find("flag")) shown.add(((FlagButton) card).country);
		int sameColours = 0;
		for (int group = 3; group >= 2; group--) {
			for (Object country : (List<?>) data.countriesByGroup.get(data.groupIds.get(group))) {
				// The post-increment asserts only the first five matches found, walking group 3
				// before group 2.
				if (country != answer && ((Country) country).colors == answer.colors && sameColours++ < 5) {
					assertTrue(shown.contains(country));
				}
			}
		}
		// At least one match is needed, so the check above is not vacuous.
		assertTrue(sameColours > 0);
		// The random fill leaves out the colour picks: no card is shown twice.
		for (int question = 0; question < 40; question++) {
			quiz.nextOptionQuestion();
			Set<Object> cards = new HashSet<Object>();
			// Set.add returns false on a repeated country, which fails the test.
			for (b_2 card : driver.find("flag")) assertTrue(cards.add(((FlagButton) card).country));
		}
	}

	@Test
	public void aStreakRaisesTheFactor() {
		GameDriver driver = new GameDriver();
		QuizScreen quiz = driver.startQuiz().quiz;
		// Each entry is the streak before a correct tap and the points it adds: 0 gives 1, 4 gives
		// 2, 11 gives 3, 19 gives 4 and 39 gives 5.
		int[][] streaks = {{0, 1}, {4, 2}, {11, 3}, {19, 4}, {39, 5}};
		for (int[] streak : streaks) {
			// Resetting answerCount keeps each question on level 1 before the streak is set.
			quiz.answerCount = 0;
			quiz.nextOptionQuestion();
			quiz.streak = streak[0];
			int before = quiz.score;
			driver.tap(answer(driver, true));
			assertEquals(streak[1], quiz.score - before);
		}
		assertEquals("x5", quiz.multiplierLabel.text);
	}

	@Test
	public void aRoundDoesNotRepeatCountries() {
		GameDriver driver = new GameDriver();
		QuizScreen quiz = driver.startQuiz().quiz;
		for (int mode = 1; mode <= 2; mode++) {
			quiz.mode = mode;
			// Refills the pool so that each mode starts from all countries.
			quiz.countriesByLevel = LevelData.getInstance().getGroupedCountries();
			Set<String> asked = new HashSet<String>();
			for (int question = 0; question < 10; question++) {
				quiz.answerCount = 0;
				quiz.nextOptionQuestion();
				// Ten questions in a row must each ask a different country code.
				assertTrue(asked.add(answer(driver, true).country.code));
			}
		}
		// The capitals round asks no country without a capital or without a flag.
		LevelData data = LevelData.getInstance();
		List<?> first = (List<?>) data.countriesByGroup.get(data.groupIds.get(0));
		Country noCapital = (Country) first.get(0), shown = (Country) first.get(1), noFlag = (Country) first.get(2);
		noCapital.capital = null;
		noFlag.code = "none";
		for (int question = 0; question < 40; question++) {
			// Every second question refills group 0 with only the three test countries. Mode is
			// still 2 from the loop above, so these are capitals questions.
			if (question % 2 == 0) quiz.countriesByLevel.put(data.groupIds.get(0), new ArrayList<Country>(Arrays.asList(noCapital, shown, noFlag)));
			quiz.answerCount = 0;
			quiz.nextOptionQuestion();
			Country asked = answer(driver, true).country;
			assertTrue(asked != noCapital && asked != noFlag);
		}
	}
}
