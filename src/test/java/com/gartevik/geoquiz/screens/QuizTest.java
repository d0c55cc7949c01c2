package com.gartevik.geoquiz.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.d.a.b_2;
import com.gartevik.geoquiz.GameDriver;
import com.gartevik.geoquiz.actors.FlagButton;
import com.gartevik.geoquiz.actors.FlagGroup;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;
import com.gartevik.geoquiz.manager.GameAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class QuizTest {
	private static b_2 card(GameDriver driver, String name, boolean correct) {
		for (b_2 actor : driver.find(name)) {
			boolean isCorrect = actor instanceof FlagButton ? ((FlagButton) actor).isCorrect : ((FlagGroup) actor).isCorrect;
			if (isCorrect == correct) return actor;
		}
		throw new AssertionError("no card");
	}

	private static ImageFlipActor button(GameDriver driver, String name, Object region) {
		for (b_2 actor : driver.find(name)) {
			if (((ImageFlipActor) actor).r == region) return (ImageFlipActor) actor;
		}
		throw new AssertionError("no " + name);
	}

	@Test
	public void playsThreeRoundsAndComesBackToTheMenuWithTheBestScore() {
		GameDriver driver = new GameDriver();
		driver.runUntil(MenuScreen.class);
		driver.tap(driver.one("playButton"));
		QuizScreen quiz = driver.runUntil(GameScreen.class).game2;
		driver.run(3.5);
		assertEquals(1, quiz.phase);
		assertEquals(3, driver.find("flag").size());

		driver.tap(card(driver, "flag", true));
		driver.tap(card(driver, "flag", true));
		assertEquals(2, quiz.multiplier);
		assertEquals("2p", quiz.scoreLabel.text);
		driver.tap(card(driver, "flag", false));
		assertEquals(0, quiz.wrongCount);
		driver.run(1.2);
		driver.tap(card(driver, "flag", true));
		assertEquals(3, quiz.multiplier);

		driver.tap(button(driver, "pause", GameAssets.instance.pauseRegion));
		assertTrue(quiz.paused);
		String time = quiz.timerLabel.text;
		driver.run(2);
		assertEquals(time, quiz.timerLabel.text);
		driver.tap(button(driver, "resume", GameAssets.instance.resumeButtonRegion));
		assertFalse(quiz.paused);

		driver.run(60);
		System.out.println("DBG " + quiz.phase + " " + quiz.mode + " " + quiz.timeLimit);
		driver.run(3.5);
		assertEquals(2, quiz.phase);
		driver.tap(card(driver, "flag", true));
		assertEquals(4, quiz.multiplier);

		driver.run(62);
		assertEquals(3, quiz.phase);
		assertEquals(3, driver.find("flagGroup").size());
		driver.tap(card(driver, "flagGroup", true));
		assertEquals(5, quiz.multiplier);

		driver.run(62);
		driver.tap(5, 5);
		MenuScreen menu = driver.runUntil(MenuScreen.class);
		assertEquals("SCORE: 5", ((com.badlogic.gdx.d.a.b.d) driver.one("scoreLabel")).text);
		assertEquals(5, driver.activity.getSharedPreferences("GEO", 0).getInt("curCoins", 0));
	}
}
