/*
 * Runs a three-phase country quiz: the constructor loads textures, builds the label, card and
 * layer tree, queues five Timer objects in tasks and starts the first round intro animation.
 * startPhaseOne and startPhaseTwo build questions of FlagButton cards through nextOptionQuestion,
 * and startPhaseThree builds FlagGroup cards through nextChoiceQuestion; both builders take the
 * answer from pickCountry and the wrong choices from pickChoices, with answerCount choosing the
 * group in levelOrder. a(delta) drives each Tickable in tasks and each active TimerRegistry slot
 * while not paused, and finishes the third round intro once the atlas queued by loadShapes has
 * loaded. showFinalScore shows a counting score and stores it in Preferences, after which a b(...)
 * call returns to MenuScreen once leaving is allowed and the game is finished. pause and resume
 * hide and restore the layers around a PausePopup, and c() releases textures and stops every task.
 */
package com.gartevik.geoquiz.screens;

import com.gartevik.geoquiz.AppInfo;
import com.gartevik.geoquiz.actors.FlagButton;
import com.gartevik.geoquiz.actors.FlagGroup;
import com.gartevik.geoquiz.actors.base.BackgroundImage;
import com.gartevik.geoquiz.actors.base.ImageFlipActor;
import com.gartevik.geoquiz.data.Country;
import com.gartevik.geoquiz.data.LevelData;
import com.gartevik.geoquiz.data.Preferences;
import com.gartevik.geoquiz.manager.AdConfig;
import com.gartevik.geoquiz.manager.FontCache;
import com.gartevik.geoquiz.manager.GameAssets;
import com.gartevik.geoquiz.manager.MusicManager;
import com.gartevik.geoquiz.manager.SoundManager;
import com.gartevik.geoquiz.popups.PausePopup;
import com.gartevik.geoquiz.timer.Tickable;
import com.gartevik.geoquiz.timer.Timer;
import com.gartevik.geoquiz.timer.TimerRegistry;
import com.gartevik.geoquiz.timer.TimerSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

/**
 * State is shared through package-private fields, because the static helpers below take the screen
 * as an argument and change it directly; mode selects what a question needs: 1 shows the country
 * name, 2 shows the capital and needs a non-empty one, 3 needs an entry in shapeAtlas instead of
 * flagAtlas.
 */
public final class QuizScreen extends com.badlogic.gdx.d.a.h implements com.badlogic.gdx.o {
   /**
    * Set to 1, 2 or 3 by the phase start helpers; highlightCorrectAnswer checks for 3 and skips
    * the highlight there.
    */
   int phase;
   Timer resultTimer;
   /**
    * Reset to 0 in showFinalScore just before the count-up timer is created.
    */
   int resultTicks;
   /**
    * Holds Tickable timers; a(delta) updates each one inside a lock on this Vector, and c() stops
    * each one and empties it.
    */
   Vector tasks = new Vector();
   /**
    * Chooses the level thresholds in nextOptionQuestion and nextChoiceQuestion, and is reset to 0
    * at each phase start.
    */
   int answerCount = 0;
   /**
    * Starts true, but the constructor clears it, so only allowLeaving can open the route back to
    * the menu in b(...).
    */
   boolean leaveAllowed = true;
   int mode = 1;
   /**
    * Keeps helpLabel.n.r from pause so resume can put the same value back instead of a fixed one.
    */
   private float savedHelpAlpha = 0.0F;
   int streak = 0;
   /**
    * pickCountry draws from this list when the current group has no entry usable in the current
    * mode; each phase start clears it.
    */
   ArrayList<Country> reserveCountries = new ArrayList<Country>();
   public int score = 0;
   /**
    * While true, a(delta) updates no tasks, registry timers or actors.
    */
   public boolean paused = false;
   boolean finished = false;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   /**
    * Set to 60 by the constructor.
    */
   protected int timeLimit = 0;
   /**
    * Set by loadShapes and cleared by a(delta) once the asset manager reports the queued atlas as
    * loaded.
    */
   private boolean loadingShapes = false;
   /**
    * pause() does nothing while this is true; round intros set it and each phase start clears it
    * only after its first question is built.
    */
   boolean transitioning = false;
   private PausePopup pausePanel;
   private com.badlogic.gdx.graphics.p redBgTexture;
   private com.badlogic.gdx.graphics.p bgTexture;
   public BackgroundImage background;
   private com.badlogic.gdx.graphics.p lightTexture;
   private BackgroundImage lightGlow;
   BackgroundImage redBackground;
   com.badlogic.gdx.d.a.b.d timerLabel;
   com.badlogic.gdx.d.a.b.d scoreLabel;
   private com.badlogic.gdx.d.a.b.d countryLabel;
   com.badlogic.gdx.d.a.b.d multiplierLabel;
   com.badlogic.gdx.d.a.b.c cardBackground;
   private com.badlogic.gdx.d.a.e bgLayer;
   public com.badlogic.gdx.d.a.e hudLayer;
   com.badlogic.gdx.d.a.e choiceLayer;
   com.badlogic.gdx.d.a.e infoLayer;
   com.badlogic.gdx.d.a.e roundLayer;
   private com.badlogic.gdx.d.a.e highlightLayer;
   Timer leaveTimer;
   Timer countdownTimer;
   /**
    * Maps a group id from levelOrder to a list of countries; pickCountry removes entries from
    * these lists, so each phase start fetches a fresh map from LevelData.
    */
   HashMap countriesByLevel;
   private ArrayList primaryPool;
   /**
    * Holds the group ids; the levelIndex used by pickCountry and pickChoices is a 1-based position
    * in this list.
    */
   private ArrayList levelOrder;
   private ArrayList optionCards;
   private ArrayList choiceCards;
   Timer missTimer;
   Timer nextChoiceTimer;
   Timer nextOptionTimer;
   /**
    * Kept as a field because a(delta) adds its exit animation after showThirdRoundIntro has
    * returned.
    */
   com.badlogic.gdx.d.a.b.c thirdRoundIntro;
   com.badlogic.gdx.d.a.b.c correctCard;
   /**
    * Replaced with a new actor at each phase start; pause, resume and the intro helpers change its
    * n.r.
    */
   com.badlogic.gdx.d.a.b.c helpLabel;
   com.badlogic.gdx.d.a.b.c highlightImage;
   /**
    * Runs from 1 to 5; level 5 still uses the groups of levelIndex 4, but turns on the
    * colour-matching branch in pickChoices.
    */
   int level;
   protected boolean leaving;

   /**
    * The actors are placed in a tree of six layers; infoLayer, the help label and the first
    * question are not shown until a phase start helper runs after the intro.
    */
   public QuizScreen(float width, float height) {
      super(width, height);
      com.badlogic.gdx.g.d.a(this);
      this.transitioning = true;
      this.pausePanel = new PausePopup();
      // These three textures are owned by this screen and released in c().
      this.redBgTexture = GameScreen.instance.game.assets.loadTexture("redBg.png");
      this.bgTexture = GameScreen.instance.game.assets.loadTexture("bg.png");
      this.background = BackgroundImage.create(this.bgTexture, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
      this.background.centerOnScreen();
      this.lightTexture = GameScreen.instance.game.assets.loadTexture("light.png");
      this.lightGlow = BackgroundImage.create(this.lightTexture, 512.0F * AppInfo.scaleX, 512.0F * AppInfo.scaleY);
      this.lightGlow.disableBatch();
      this.lightGlow.centerOnScreen();
      this.redBackground = BackgroundImage.create(this.redBgTexture, 480.0F * AppInfo.scaleX, 320.0F * AppInfo.scaleY);
      this.redBackground.centerOnScreen();
      // redBackground.n.r starts at 0 here; flashWrongAnswer raises it and lowers it again on each
      // wrong answer.
      this.redBackground.n.r = 0.0F;
      this.redBackground.disableBatch();
      this.redBackground.c_3 = false;
      this.timerLabel = new com.badlogic.gdx.d.a.b.d("timerLabel", FontCache.getInstance().getFont("showcard"), "");
      this.scoreLabel = new com.badlogic.gdx.d.a.b.d("scoreLabel", FontCache.getInstance().getFont("showcard"), "0p");
      this.countryLabel = new com.badlogic.gdx.d.a.b.d("countryLabel", FontCache.getInstance().getFont("Bakhum"), "");
      this.multiplierLabel = new com.badlogic.gdx.d.a.b.d("scoreLabel", FontCache.getInstance().getFont("showcard"), "x1");
      this.timerLabel.b(18.0F * AppInfo.scaleX);
      this.scoreLabel.b(20.0F * AppInfo.scaleX);
      this.countryLabel.b(18.0F * AppInfo.scaleX);
      this.multiplierLabel.b(18.0F * AppInfo.scaleX);
      this.cardBackground = new com.badlogic.gdx.d.a.b.c("cbg", GameScreen.instance.game.assets.cardBackgroundRegion);
      // The card is placed from a() and b() and the labels are then placed relative to it:
      // timerLabel.e_3 starts 20 * scaleX past cardBackground.e_3 + g_2, and scoreLabel.e_3 is
      // chosen so that its g_2 ends 20 * scaleX before cardBackground.e_3.
      this.cardBackground.e_3 = this.a() / 2.0F - this.cardBackground.g_2 / 2.0F;
      this.cardBackground.f_2 = this.b() - this.cardBackground.h;
      this.timerLabel.e_3 = this.cardBackground.e_3 + this.cardBackground.g_2 + 20.0F * AppInfo.scaleX;
      this.timerLabel.f_2 = this.b() - this.timerLabel.h - 5.0F * AppInfo.scaleY;
      this.scoreLabel.e_3 = this.cardBackground.e_3 - this.scoreLabel.g_2 - 20.0F * AppInfo.scaleX;
      this.scoreLabel.f_2 = this.b() - this.scoreLabel.h - 5.0F * AppInfo.scaleY;
      // Uses the field a_3 rather than a(); the same formula re-centres countryLabel after each
      // new question changes its text.
      this.countryLabel.e_3 = (a_3 - this.countryLabel.g_2) / 2.0F;
      this.countryLabel.f_2 = this.b() - this.countryLabel.h - 8.0F * AppInfo.scaleY;
      this.multiplierLabel.e_3 = 10.0F * AppInfo.scaleX;
      this.multiplierLabel.f_2 = 10.0F * AppInfo.scaleY;
      this.multiplierLabel.n.r = 0.0F;
      ImageFlipActor pauseButton = new ImageFlipActor("pause", GameScreen.instance.game.assets.pauseRegion);
      pauseButton.f_2 = 10.0F * AppInfo.scaleY;
      pauseButton.e_3 = this.a() - pauseButton.g_2 - 10.0F * AppInfo.scaleX;
      pauseButton.s = new UpdateListener(this);
      Preferences.getInstance().isReady = true;
      this.bgLayer = new com.badlogic.gdx.d.a.e();
      this.hudLayer = new com.badlogic.gdx.d.a.e();
      this.choiceLayer = new com.badlogic.gdx.d.a.e();
      this.infoLayer = new com.badlogic.gdx.d.a.e();
      this.roundLayer = new com.badlogic.gdx.d.a.e();
      this.highlightLayer = new com.badlogic.gdx.d.a.e();
      // bgLayer, roundLayer and hudLayer are added in this order; roundLayer holds the highlight,
      // the answer cards and redBackground, while hudLayer holds the multiplier, the pause button
      // and infoLayer.
      this.a(this.bgLayer);
      this.a(this.roundLayer);
      this.a(this.hudLayer);
      this.bgLayer.a(this.background);
      this.bgLayer.a(this.lightGlow);
      // infoLayer starts with n.r at 0, and each phase start helper fades it back in.
      this.infoLayer.n.r = 0.0F;
      this.infoLayer.a(this.timerLabel);
      this.infoLayer.a(this.scoreLabel);
      this.infoLayer.a(this.cardBackground);
      this.infoLayer.a(this.countryLabel);
      this.hudLayer.a(this.multiplierLabel);
      this.hudLayer.a(pauseButton);
      this.hudLayer.a(this.infoLayer);
      this.roundLayer.a(this.highlightLayer);
      this.roundLayer.a(this.choiceLayer);
      this.roundLayer.a(this.redBackground);
      ResetGameListener resetListener = new ResetGameListener(this);
      // Any exception from music.a() is caught and dropped, so a music failure does not stop the
      // screen from being built.
      if (Preferences.getInstance().musicOn) {
         MusicManager musicManager = MusicManager.getInstance();
         if (Preferences.getInstance().musicOn) {
            try {
               musicManager.music.a();
            } catch (Exception ignored) {
            }
         }
      }

      // Every timer is appended to tasks, which is the only place a(delta) updates it from;
      // countdownTimer is the only one built with true as its second argument.
      this.leaveTimer = new Timer(1.0F, false, false, resetListener, this);
      this.tasks.add(this.leaveTimer);
      CountdownListener countdownListener = new CountdownListener(this);
      this.countdownTimer = new Timer(1.0F, true, false, countdownListener, this);
      this.tasks.add(this.countdownTimer);
      // Fetched again at each phase start, since pickCountry removes entries from the lists in
      // this map.
      this.countriesByLevel = LevelData.getInstance().getGroupedCountries();
      this.primaryPool = LevelData.getInstance().countries;
      this.levelOrder = LevelData.getInstance().groupIds;
      this.optionCards = new ArrayList(1);
      this.choiceCards = new ArrayList(1);
      this.score = 0;
      // The constructor's score reset repeats the field initialiser.
      this.timeLimit = 60;
      MissListener missListener = new MissListener(this);
      // The intervals are 6.0 for missTimer, 1.5 for nextChoiceTimer and 1.0 for nextOptionTimer,
      // each with its own listener.
      this.missTimer = new Timer(6.0F, false, false, missListener, this);
      this.tasks.add(this.missTimer);
      EndRoundListener endRoundListener = new EndRoundListener(this);
      this.nextChoiceTimer = new Timer(1.5F, false, false, endRoundListener, this);
      this.tasks.add(this.nextChoiceTimer);
      NextRoundListener nextRoundListener = new NextRoundListener(this);
      this.nextOptionTimer = new Timer(1.0F, false, false, nextRoundListener, this);
      this.tasks.add(this.nextOptionTimer);
      this.highlightImage = new com.badlogic.gdx.d.a.b.c("hilight", GameScreen.instance.game.assets.highlightRegion);
      this.highlightLayer.a(this.highlightImage);
      // The highlight starts with d_3 false; highlightCorrectAnswer sets it to true outside phase
      // 3.
      this.highlightImage.d_3 = false;
      this.transitioning = true;
      com.badlogic.gdx.d.a.b.c roundIntro = new com.badlogic.gdx.d.a.b.c("roundLabel", GameScreen.instance.game.assets.firstRoundRegion);
      roundIntro.c_3 = false;
      roundIntro.e_3 = (this.a() - roundIntro.g_2) / 2.0F;
      roundIntro.f_2 = (this.b() - roundIntro.h) / 2.0F;
      // The intro label starts with n.r at 0 and k and l at 0.3, so that fadeIn and scaleIn have a
      // start value to move from.
      roundIntro.n.r = 0.0F;
      roundIntro.k = 0.3F;
      roundIntro.l = 0.3F;
      this.roundLayer.a(roundIntro);
      com.badlogic.gdx.d.a.a.b fadeIn = com.badlogic.gdx.d.a.a.b.c(0.4F);
      com.badlogic.gdx.d.a.a.j scaleIn = com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 0.4F);
      com.badlogic.gdx.d.a.a.j hold = com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 2.5F);
      com.badlogic.gdx.d.a.a.j zoomOut = com.badlogic.gdx.d.a.a.j.a(3.0F, 3.0F, 0.2F);
      // Two sequences run side by side inside intro: fadeIn, hold and a 0.2 step, and scaleIn,
      // hold and zoomOut; each runs 0.4 + 2.5 + 0.2 = 3.1, and the same hold object appears in
      // both.
      com.badlogic.gdx.d.a.a.h intro = com.badlogic.gdx.d.a.a.h.a(com.badlogic.gdx.d.a.a.l.a(fadeIn, hold, com.badlogic.gdx.d.a.a.d.c(0.2F)), com.badlogic.gdx.d.a.a.l.a(scaleIn, hold, zoomOut));
      roundIntro.a(intro);
      // The listener is attached to the combined action intro, not to one of its parts.
      intro.a(new SafeFinishListener(this, roundIntro));
      // leaveAllowed was initialised to true, so here it is cleared and leaving stays blocked
      // until allowLeaving runs.
      if (this.leaveAllowed) {
         this.leaveAllowed = false;
      }

      // adController may be null, and then the ad is left untouched; otherwise hideAd in AdConfig
      // decides between hiding the ad and refreshing and showing it.
      if (GameScreen.instance.game.adController != null) {
         if (AdConfig.getInstance().hideAd) {
            GameScreen.instance.game.adController.setAdVisible(false);
         } else {
            GameScreen.instance.game.adController.refreshAd();
            GameScreen.instance.game.adController.setAdVisible(true);
         }
      }

   }

   /**
    * Runs like startPhaseOne, but it sets phase 3, uses shapeHelpRegion placed 60 * scaleY down
    * instead of 75, releases any option cards left from the earlier phases and builds FlagGroup
    * questions through nextChoiceQuestion.
    */
   static void startPhaseThree(QuizScreen screen) {
      screen.phase = 3;
      // infoLayer is moved to e_3 = a() and slideIn brings it back to 0 in 0.2 with f_2 unchanged,
      // while infoFadeIn runs alongside.
      screen.infoLayer.e_3 = screen.a();
      screen.infoLayer.n.r = 0.0F;
      com.badlogic.gdx.d.a.a.f slideIn = com.badlogic.gdx.d.a.a.f.a(0.0F, screen.infoLayer.f_2, 0.2F);
      com.badlogic.gdx.d.a.a.b infoFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      com.badlogic.gdx.d.a.a.b helpFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      screen.infoLayer.a(slideIn);
      screen.infoLayer.a(infoFadeIn);
      screen.countdownTimer.start();
      screen.helpLabel = new com.badlogic.gdx.d.a.b.c("help", GameScreen.instance.game.assets.shapeHelpRegion);
      screen.helpLabel.e_3 = (screen.a_3 - screen.helpLabel.g_2) / 2.0F;
      screen.helpLabel.f_2 = screen.b() - screen.helpLabel.h - 60.0F * AppInfo.scaleY;
      screen.helpLabel.n.r = 0.0F;
      screen.helpLabel.c_3 = false;
      screen.hudLayer.a(screen.helpLabel);
      screen.helpLabel.a(helpFadeIn);
      screen.answerCount = 0;
      screen.level = 1;
      // A new map replaces the one emptied by earlier pickCountry calls, so countries already
      // asked can come up again.
      screen.countriesByLevel = LevelData.getInstance().getGroupedCountries();
      screen.reserveCountries.clear();
      screen.clearOptionCards();
      screen.streak = 0;
      screen.multiplierLabel.n.r = 0.0F;
      screen.nextChoiceQuestion();
      // transitioning is cleared only after the first question exists, so pause() cannot act while
      // the phase is still being built.
      screen.transitioning = false;
   }

   /**
    * Returns exactly count wrong answers for answer, drawn from the group at levelIndex plus the
    * group before it when levelIndex > 1; for example levelIndex 3 combines levelOrder[2] and
    * levelOrder[1]. The caller inserts the answer itself.
    */
   private ArrayList pickChoices(Country answer, int count, int levelIndex) {
      ArrayList choices = new ArrayList(1);
      int levelKey = (Integer)this.levelOrder.get(levelIndex - 1);
      // The group list is cloned so that the addAll below grows only the copy and not the list
      // held by LevelData.
      ArrayList candidates = (ArrayList)((ArrayList)LevelData.getInstance().countriesByGroup.get(levelKey)).clone();
      if (levelIndex > 1) {
         int previousKey = (Integer)this.levelOrder.get(levelIndex - 2);
         candidates.addAll((Collection)LevelData.getInstance().countriesByGroup.get(previousKey));
      }

      int picked = 0;
      // Stores positions in candidates, not countries, so the random loop can compare indexes to
      // avoid duplicates.
      int[] pickedIndexes = new int[count];
      // on the top level the wrong answers come from the answer's own region
      if (this.level == 5 && this.mode != 3) {
         for(int i = 0; i < candidates.size(); ++i) {
            Country candidate = (Country)candidates.get(i);
            // A candidate is taken only if it has a flag, has a capital in mode 2, has the same
            // colors as the answer and a different code; picked < count stops the loop from adding
            // more than count.
            if (GameScreen.instance.game.assets.flagAtlas.a(candidate.code) != null && (this.mode != 2 || candidate.capital != null && candidate.capital != "") && answer.colors == candidate.colors && answer.code != candidate.code && picked < count) {
               choices.add(candidate);
               pickedIndexes[picked] = i;
               ++picked;
            }
         }
      }

      // Only the picks still missing are drawn at random. In mode 3 an entry needs a shape in
      // shapeAtlas, and in modes 1 and 2 it needs a flag in flagAtlas. pickedIndexes keeps an
      // index picked above or in this loop from being drawn again.
      if (picked < count) {
         while(true) {
            int index = com.badlogic.gdx.math.b.a(candidates.size() - 1);
            boolean rejected = false;
            for(int i = 0; i < picked; ++i) {
               if (pickedIndexes[i] == index) {
                  rejected = true;
                  break;
               }
            }

            if (this.mode != 3 && GameScreen.instance.game.assets.flagAtlas.a(((Country)candidates.get(index)).code) == null) {
               rejected = true;
            }

            if (this.mode == 3 && GameScreen.instance.game.assets.shapeAtlas.a(((Country)candidates.get(index)).code) == null) {
               rejected = true;
            }

            // The answer itself is excluded by comparing codes, so it cannot be picked as a wrong
            // choice.
            if (!rejected && ((Country)candidates.get(index)).code != answer.code) {
               choices.add((Country)candidates.get(index));
               pickedIndexes[picked] = index;
               ++picked;
               // The loop only ends through this return, so the result always has exactly count
               // entries.
               if (picked == count) {
                  return choices;
               }
            }
         }
      }

      // This return is reached only when the colour branch already filled all count picks.
      return choices;
   }

   static void markFinished(QuizScreen screen) {
      screen.finished = true;
   }

   static void allowLeaving(QuizScreen screen) {
      screen.leaveAllowed = true;
   }

   /**
    * Takes the answer for a question from the group at levelIndex and removes it from that list,
    * so it is not asked again until the map is fetched anew. Each mode block first checks whether
    * any entry in the group is usable in that mode.
    */
   private Country pickCountry(int levelIndex) {
      int levelKey = (Integer)this.levelOrder.get(levelIndex - 1);
      ArrayList pool = (ArrayList)this.countriesByLevel.get(levelKey);
      Country picked;
      if (this.mode == 1) {
         boolean exhausted = true;
         for(int i = 0; i < pool.size(); ++i) {
            if (GameScreen.instance.game.assets.flagAtlas.a(((Country)pool.get(i)).code) != null) {
               exhausted = false;
               break;
            }
         }

         // With no usable entry left, a country is taken from reserveCountries and removed from
         // it; if that list is empty, the whole map is fetched again and the refreshed group is
         // used.
         if (exhausted) {
            if (this.reserveCountries.size() > 0) {
               int reserveIndex = com.badlogic.gdx.math.b.a(this.reserveCountries.size() - 1);
               picked = (Country)this.reserveCountries.get(reserveIndex);
               this.reserveCountries.remove(reserveIndex);
               return picked;
            }

            this.countriesByLevel = LevelData.getInstance().getGroupedCountries();
            pool = (ArrayList)this.countriesByLevel.get(levelKey);
         }
      }

      if (this.mode == 2) {
         boolean exhausted = true;
         for(int i = 0; i < pool.size(); ++i) {
            if (GameScreen.instance.game.assets.flagAtlas.a(((Country)pool.get(i)).code) != null && !(((Country)pool.get(i)).capital == null || ((Country)pool.get(i)).capital.equalsIgnoreCase(""))) {
               exhausted = false;
               break;
            }
         }

         if (exhausted) {
            if (this.reserveCountries.size() > 0) {
               int reserveIndex = com.badlogic.gdx.math.b.a(this.reserveCountries.size() - 1);
               picked = (Country)this.reserveCountries.get(reserveIndex);
               this.reserveCountries.remove(reserveIndex);
               return picked;
            }

            this.countriesByLevel = LevelData.getInstance().getGroupedCountries();
            pool = (ArrayList)this.countriesByLevel.get(levelKey);
         }
      }

      if (this.mode == 3) {
         boolean exhausted = true;
         for(int i = 0; i < pool.size(); ++i) {
            if (GameScreen.instance.game.assets.shapeAtlas.a(((Country)pool.get(i)).code) != null) {
               exhausted = false;
               break;
            }
         }

         if (exhausted) {
            if (this.reserveCountries.size() > 0) {
               int reserveIndex = com.badlogic.gdx.math.b.a(this.reserveCountries.size() - 1);
               picked = (Country)this.reserveCountries.get(reserveIndex);
               this.reserveCountries.remove(reserveIndex);
               return picked;
            }

            this.countriesByLevel = LevelData.getInstance().getGroupedCountries();
            pool = (ArrayList)this.countriesByLevel.get(levelKey);
         }
      }

      // draw at random, dropping entries that cannot be shown in the current mode
      boolean retry = true;
      int index = 0;

      // Drawn entries that cannot be shown are removed from the pool for good, so the loop moves
      // on to the remaining entries.
      while(retry) {
         index = com.badlogic.gdx.math.b.a(pool.size() - 1);
         if (this.mode != 3 && GameScreen.instance.game.assets.flagAtlas.a(((Country)pool.get(index)).code) == null) {
            pool.remove(index);
            retry = true;
         } else {
            retry = false;
         }

         // Runs only when the flag check passed, so an index is not used after its entry has
         // already been removed.
         if (!retry && this.mode == 2 && (((Country)pool.get(index)).capital == null || ((Country)pool.get(index)).capital == "")) {
            pool.remove(index);
            retry = true;
         }

         // In mode 3 the flag check above is skipped, so this shape check is the only one that
         // applies.
         if (this.mode == 3 && GameScreen.instance.game.assets.shapeAtlas.a(((Country)pool.get(index)).code) == null) {
            pool.remove(index);
            retry = true;
         }
      }

      // The chosen country is removed from its group so it is not repeated within the phase.
      picked = (Country)pool.get(index);
      pool.remove(index);
      return picked;
   }

   /**
    * Clears the answer cards, hides the question layers, adds title, scoreBox, finalScore and a
    * share button to hudLayer, saves the score and starts a timer that counts the shown value up.
    */
   static void showFinalScore(QuizScreen screen) {
      screen.clearChoiceCards();
      screen.choiceLayer.n.r = 0.0F;
      screen.infoLayer.n.r = 0.0F;
      screen.helpLabel.n.r = 0.0F;
      com.badlogic.gdx.d.a.b.c title = new com.badlogic.gdx.d.a.b.c("yourScore", GameScreen.instance.game.assets.yourScoreRegion);
      title.e_3 = (screen.a() - title.g_2) / 2.0F;
      title.f_2 = screen.b() - title.h - AppInfo.scaleY * 2.0F;
      title.k = 0.2F;
      title.l = 0.2F;
      screen.hudLayer.a(title);
      // title and scoreBox start with k and l at 0.2, go to 1.2 in 0.25 and then settle at 1.0 in
      // 0.05.
      title.a(com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.j.a(1.2F, 1.2F, 0.25F), com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 0.05F)));
      com.badlogic.gdx.d.a.b.c scoreBox = new com.badlogic.gdx.d.a.b.c("yourScore", GameScreen.instance.game.assets.scoreBoxRegion);
      scoreBox.e_3 = (screen.a() - scoreBox.g_2) / 2.0F + 26.0F * AppInfo.scaleX;
      scoreBox.f_2 = (screen.b() - scoreBox.h) / 2.0F - 25.0F * AppInfo.scaleY;
      scoreBox.k = 0.2F;
      scoreBox.l = 0.2F;
      screen.hudLayer.a(scoreBox);
      scoreBox.a(com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.j.a(1.2F, 1.2F, 0.25F), com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 0.05F)));
      com.badlogic.gdx.d.a.b.d finalScore = new com.badlogic.gdx.d.a.b.d("finalScore", FontCache.getInstance().getFont("showcard"), "0");
      finalScore.b(33.0F * AppInfo.scaleX);
      finalScore.e_3 = (screen.a() - finalScore.g_2) / 2.0F;
      finalScore.f_2 = (screen.b() - finalScore.h) / 2.0F + 20.0F * AppInfo.scaleY;
      finalScore.n.r = 0.0F;
      screen.hudLayer.a(finalScore);
      finalScore.a(com.badlogic.gdx.d.a.a.b.c(0.25F));
      // screen.score is written to bestScore as it is, and the preferences are saved at once.
      Preferences.getInstance().bestScore = screen.score;
      Preferences.getInstance().save();
      ImageFlipActor shareButton = new ImageFlipActor("fbIcon", GameScreen.instance.game.assets.facebookRegion);
      shareButton.e_3 = (screen.a() - shareButton.g_2) / 2.0F;
      shareButton.f_2 = screen.b() / 2.0F - shareButton.h - 25.0F * AppInfo.scaleY;
      screen.hudLayer.a(shareButton);
      shareButton.s = new SubmitScoreListener(screen);
      screen.resultTicks = 0;
      ScoreCountUpListener countListener = new ScoreCountUpListener(screen, finalScore);
      // the count-up of the final score takes 0.7 seconds in total, a score of 0 one tick
      float interval = 0.7F / Math.max(1, screen.score);
      // For a score of 140 the interval is 0.7 / 140 = 0.005, and the timer is appended to tasks
      // like every other timer.
      screen.resultTimer = new Timer(interval, true, true, countListener, screen);
      screen.tasks.add(screen.resultTimer);
      GameScreen.instance.game.social.onGameOver();
   }

   /**
    * Sets transitioning, moves choiceLayer to e_3 = a() and hides the question actors, then plays
    * the second round label the same way as the first intro; here the two sequences are added
    * separately and FinishListener is attached to zoomOut alone.
    */
   static void showSecondRoundIntro(QuizScreen screen) {
      screen.transitioning = true;
      screen.choiceLayer.n.r = 0.0F;
      screen.choiceLayer.e_3 = screen.a();
      screen.infoLayer.n.r = 0.0F;
      screen.helpLabel.n.r = 0.0F;
      com.badlogic.gdx.d.a.b.c roundIntro = new com.badlogic.gdx.d.a.b.c("roundLabel", GameScreen.instance.game.assets.secondRoundRegion);
      roundIntro.c_3 = false;
      roundIntro.e_3 = (screen.a() - roundIntro.g_2) / 2.0F;
      roundIntro.f_2 = (screen.b() - roundIntro.h) / 2.0F;
      roundIntro.n.r = 0.0F;
      roundIntro.k = 0.3F;
      roundIntro.l = 0.3F;
      screen.roundLayer.a(roundIntro);
      com.badlogic.gdx.d.a.a.b fadeIn = com.badlogic.gdx.d.a.a.b.c(0.4F);
      com.badlogic.gdx.d.a.a.j scaleIn = com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 0.4F);
      com.badlogic.gdx.d.a.a.j hold = com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 2.5F);
      com.badlogic.gdx.d.a.a_2 zoomOut = com.badlogic.gdx.d.a.a.j.a(3.0F, 3.0F, 0.2F);
      roundIntro.a(com.badlogic.gdx.d.a.a.l.a(fadeIn, hold, com.badlogic.gdx.d.a.a.d.c(0.2F)));
      roundIntro.a(com.badlogic.gdx.d.a.a.l.a(scaleIn, hold, zoomOut));
      zoomOut.a(new FinishListener(screen, roundIntro));
   }

   /**
    * Starts the third round label; a(delta) adds its exit only while loadingShapes is true, which
    * loadShapes sets, so this label stays on screen until the shape atlas has loaded.
    */
   static void showThirdRoundIntro(QuizScreen screen) {
      screen.transitioning = true;
      screen.choiceLayer.n.r = 0.0F;
      screen.choiceLayer.e_3 = screen.a();
      screen.infoLayer.n.r = 0.0F;
      screen.helpLabel.n.r = 0.0F;
      screen.thirdRoundIntro = new com.badlogic.gdx.d.a.b.c("roundLabel", GameScreen.instance.game.assets.thirdRoundRegion);
      screen.thirdRoundIntro.c_3 = false;
      screen.thirdRoundIntro.e_3 = (screen.a() - screen.thirdRoundIntro.g_2) / 2.0F;
      screen.thirdRoundIntro.f_2 = (screen.b() - screen.thirdRoundIntro.h) / 2.0F;
      screen.thirdRoundIntro.n.r = 0.0F;
      screen.thirdRoundIntro.k = 0.3F;
      screen.thirdRoundIntro.l = 0.3F;
      screen.roundLayer.a(screen.thirdRoundIntro);
      com.badlogic.gdx.d.a.a.b fadeIn = com.badlogic.gdx.d.a.a.b.c(0.4F);
      com.badlogic.gdx.d.a.a.j scaleIn = com.badlogic.gdx.d.a.a.j.a(1.0F, 1.0F, 0.4F);
      // The third-round label only scales and fades in here. Its exit runs in a(delta) once the
      // shape pack has loaded, so it is kept in thirdRoundIntro.
      screen.thirdRoundIntro.a(com.badlogic.gdx.d.a.a.h.a(scaleIn, fadeIn));
   }

   /**
    * Outside phase 3 it puts highlightImage around correctCard and blinks it; for a highlight g_2
    * of 100, a card g_2 of 80 and a card e_3 of 50, e_3 becomes 50 - (100 - 80) / 2 = 40.
    */
   static void highlightCorrectAnswer(QuizScreen screen) {
      if (screen.phase == 3) {
         screen.highlightImage.d_3 = false;
      } else {
         screen.highlightImage.d_3 = true;
         // Parked at -2000 first, so if correctCard is null the highlight still blinks but is
         // placed far from the cards.
         screen.highlightImage.e_3 = -2000.0F;
         screen.highlightImage.f_2 = -2000.0F;
         if (screen.correctCard != null) {
            screen.highlightImage.e_3 = screen.correctCard.e_3 - (screen.highlightImage.g_2 - screen.correctCard.g_2) / 2.0F;
            screen.highlightImage.f_2 = screen.correctCard.f_2 - (screen.highlightImage.h - screen.correctCard.h) / 2.0F;
         }

         screen.highlightImage.n.r = 0.0F;
         // The blink runs 0.5 + 0.8 = 1.3, and HideListener is attached to it.
         com.badlogic.gdx.d.a.a_2 blink = com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.b.c(0.5F), com.badlogic.gdx.d.a.a.d.c(0.8F));
         screen.highlightImage.a(blink);
         blink.a(new HideListener(screen));
      }
   }

   static void noop() {
   }

   /**
    * Builds a phase 3 question of three FlagGroup cards with thresholds 8, 20, 40 and 55 on
    * answerCount; for example answerCount 25 gives level 3 and levelIndex 3, while 55 and above
    * gives level 5 with levelIndex 4.
    */
   final void nextChoiceQuestion() {
      int levelIndex;
      if (this.answerCount < 8) {
         this.level = 1;
         levelIndex = 1;
      } else if (this.answerCount >= 8 && this.answerCount < 20) {
         this.level = 2;
         levelIndex = 2;
      } else if (this.answerCount >= 20 && this.answerCount < 40) {
         this.level = 3;
         levelIndex = 3;
      } else if (this.answerCount >= 40 && this.answerCount < 55) {
         this.level = 4;
         levelIndex = 4;
      } else if (this.answerCount >= 55) {
         this.level = 5;
         levelIndex = 4;
      } else {
         levelIndex = 1;
      }

      this.clearChoiceCards();
      this.choiceLayer.n.r = 1.0F;
      Country answer = this.pickCountry(levelIndex);
      // pickChoices returns exactly two entries here, so answerSlot equal to 2 means the answer is
      // appended and any other value inserts it before an existing entry.
      ArrayList choices = this.pickChoices(answer, 2, levelIndex);
      int answerSlot = com.badlogic.gdx.math.b.a(2);
      this.countryLabel.a(answer.name);
      this.countryLabel.e_3 = (a_3 - this.countryLabel.g_2) / 2.0F;
      if (answerSlot == 2) {
         choices.add(answer);
      } else {
         choices.add(answerSlot, answer);
      }

      for(int i = 0; i < choices.size(); ++i) {
         FlagGroup card;
         if (i == answerSlot) {
            // Only the card built at answerSlot gets true, which marks it as the correct one;
            // correctCard is not set in this phase.
            card = new FlagGroup((Country)choices.get(i), true);
         } else {
            card = new FlagGroup((Country)choices.get(i), false);
         }

         card.listener = new AnswerListener(this);
         // choiceLayer is moved to e_3 = a() and a new slideIn is added on each pass, so three
         // slide actions are queued for every question.
         this.choiceLayer.e_3 = this.a();
         com.badlogic.gdx.d.a.a.f slideIn = com.badlogic.gdx.d.a.a.f.a(0.0F, this.choiceLayer.f_2, 0.2F);
         this.choiceLayer.a(slideIn);
         card.k = card.l = 0.62F * AppInfo.scaleX;
         com.badlogic.gdx.d.a.b.c box = new com.badlogic.gdx.d.a.b.c("shbx", GameScreen.instance.game.assets.shapeBoxRegion);
         this.choiceLayer.a(box);
         box.f_2 = 55.0F * AppInfo.scaleY;
         this.choiceLayer.a(card);
         // The three boxes are centred as one row of width 3 * g_2 + 4; with a() = 480 and g_2 =
         // 100 the start is 240 - 152 = 88, giving 88, 190 and 292, and each card's e_3 is its
         // box's e_3 plus g_2 / 2.
         box.e_3 = this.a() / 2.0F - (4.0F + box.g_2 * 3.0F) / 2.0F + box.g_2 * i + i * 2.0F;
         card.e_3 = box.e_3 + box.g_2 / 2.0F;
         card.f_2 = box.h / 2.0F + box.f_2;
         this.choiceCards.add(card);
      }

   }

   /**
    * Empties choiceLayer with e(), calls a() on each FlagGroup and then empties choiceCards, so
    * the next question starts with no cards.
    */
   final void clearChoiceCards() {
      this.choiceLayer.e();

      for(int i = 0; i < this.choiceCards.size(); ++i) {
         ((FlagGroup)this.choiceCards.get(i)).a();
      }

      this.choiceCards.clear();
   }

   /**
    * Same steps as startPhaseOne apart from setting phase 2; nextOptionQuestion releases any
    * option cards itself, so none are cleared here.
    */
   static void startPhaseTwo(QuizScreen screen) {
      screen.phase = 2;
      screen.infoLayer.e_3 = screen.a();
      screen.infoLayer.n.r = 0.0F;
      com.badlogic.gdx.d.a.a.f slideIn = com.badlogic.gdx.d.a.a.f.a(0.0F, screen.infoLayer.f_2, 0.2F);
      com.badlogic.gdx.d.a.a.b infoFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      com.badlogic.gdx.d.a.a.b helpFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      screen.infoLayer.a(slideIn);
      screen.infoLayer.a(infoFadeIn);
      screen.countdownTimer.start();
      screen.helpLabel = new com.badlogic.gdx.d.a.b.c("help", GameScreen.instance.game.assets.helpRegion);
      screen.helpLabel.e_3 = (screen.a_3 - screen.helpLabel.g_2) / 2.0F;
      screen.helpLabel.f_2 = screen.b() - screen.helpLabel.h - 75.0F * AppInfo.scaleY;
      screen.helpLabel.n.r = 0.0F;
      screen.helpLabel.c_3 = false;
      screen.hudLayer.a(screen.helpLabel);
      screen.helpLabel.a(helpFadeIn);
      screen.answerCount = 0;
      screen.level = 1;
      screen.countriesByLevel = LevelData.getInstance().getGroupedCountries();
      screen.reserveCountries.clear();
      screen.streak = 0;
      screen.multiplierLabel.n.r = 0.0F;
      screen.nextOptionQuestion();
      screen.transitioning = false;
   }

   /**
    * Calls a() on each FlagButton and empties optionCards, which nextOptionQuestion does before
    * building each new set.
    */
   final void clearOptionCards() {
      for(int i = 0; i < this.optionCards.size(); ++i) {
         ((FlagButton)this.optionCards.get(i)).a();
      }

      this.optionCards.clear();
   }

   /**
    * Sets phase 1, slides and fades infoLayer back in, starts countdownTimer, adds a new help
    * label, resets answerCount, level, streak and the country pools and builds the first question.
    */
   static void startPhaseOne(QuizScreen screen) {
      screen.phase = 1;
      screen.infoLayer.e_3 = screen.a();
      screen.infoLayer.n.r = 0.0F;
      com.badlogic.gdx.d.a.a.f slideIn = com.badlogic.gdx.d.a.a.f.a(0.0F, screen.infoLayer.f_2, 0.2F);
      com.badlogic.gdx.d.a.a.b infoFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      com.badlogic.gdx.d.a.a.b helpFadeIn = com.badlogic.gdx.d.a.a.b.c(0.2F);
      screen.infoLayer.a(slideIn);
      screen.infoLayer.a(infoFadeIn);
      screen.countdownTimer.start();
      screen.helpLabel = new com.badlogic.gdx.d.a.b.c("help", GameScreen.instance.game.assets.helpRegion);
      screen.helpLabel.e_3 = (screen.a_3 - screen.helpLabel.g_2) / 2.0F;
      screen.helpLabel.f_2 = screen.b() - screen.helpLabel.h - 75.0F * AppInfo.scaleY;
      screen.helpLabel.n.r = 0.0F;
      screen.helpLabel.c_3 = false;
      screen.hudLayer.a(screen.helpLabel);
      screen.helpLabel.a(helpFadeIn);
      screen.answerCount = 0;
      screen.level = 1;
      screen.countriesByLevel = LevelData.getInstance().getGroupedCountries();
      screen.reserveCountries.clear();
      screen.streak = 0;
      screen.multiplierLabel.n.r = 0.0F;
      screen.nextOptionQuestion();
      screen.transitioning = false;
   }

   /**
    * Builds a phase 1 or phase 2 question; thresholds 6, 10, 19 and 25 on answerCount pick the
    * level, and from level 2 on the help label is hidden and five wrong answers are drawn instead
    * of two, giving six cards instead of three.
    */
   final void nextOptionQuestion() {
      int levelIndex;
      if (this.answerCount < 6) {
         this.level = 1;
         levelIndex = 1;
      } else if (this.answerCount >= 6 && this.answerCount < 10) {
         this.level = 2;
         levelIndex = 2;
      } else if (this.answerCount >= 10 && this.answerCount < 19) {
         this.level = 3;
         levelIndex = 3;
      } else if (this.answerCount >= 19 && this.answerCount < 25) {
         this.level = 4;
         levelIndex = 4;
      } else if (this.answerCount >= 25) {
         this.level = 5;
         levelIndex = 4;
      } else {
         levelIndex = 1;
      }

      this.clearOptionCards();
      this.choiceLayer.n.r = 1.0F;
      Country answer = this.pickCountry(levelIndex);
      int choiceCount;
      if (this.level > 1) {
         this.helpLabel.n.r = 0.0F;
         choiceCount = 5;
      } else {
         choiceCount = 2;
      }

      ArrayList choices = this.pickChoices(answer, choiceCount, levelIndex);
      // Since pickChoices returns choiceCount entries, answerSlot equal to choiceCount appends the
      // answer and any other value inserts it before an existing entry.
      int answerSlot = com.badlogic.gdx.math.b.a(choiceCount);
      // In mode 3 neither branch runs, so countryLabel keeps its earlier text.
      if (this.mode == 1) {
         this.countryLabel.a(answer.name);
      }

      if (this.mode == 2) {
         this.countryLabel.a(answer.capital);
      }

      this.countryLabel.e_3 = (a_3 - this.countryLabel.g_2) / 2.0F;
      if (answerSlot == choiceCount) {
         choices.add(answer);
      } else {
         choices.add(answerSlot, answer);
      }

      for(int i = 0; i < choices.size(); ++i) {
         FlagButton card;
         if (i == answerSlot) {
            card = new FlagButton((Country)choices.get(i), true);
         } else {
            card = new FlagButton((Country)choices.get(i), false);
         }

         card.listener = new CorrectAnswerListener(this);
         this.choiceLayer.e_3 = this.a();
         com.badlogic.gdx.d.a.a.f slideIn = com.badlogic.gdx.d.a.a.f.a(0.0F, this.choiceLayer.f_2, 0.2F);
         this.choiceLayer.a(slideIn);
         this.choiceLayer.a(card);
         card.k = card.l = 0.9F * AppInfo.scaleX;
         float cardWidth = card.g_2 * 0.9F * AppInfo.scaleX;
         // rowStart centres three cells of cardWidth with two gaps of 25 * scaleX; with a() = 480,
         // cardWidth = 100 and scaleX = 1, rowStart = 240 - 175 = 65 and cells start at 65, 190
         // and 315.
         float rowStart = this.a() / 2.0F - (3.0F * cardWidth + 50.0F * AppInfo.scaleX) / 2.0F;
         float cellX;
         // three cards per row; the rest go on a second row
         if (i > 2) {
            cellX = rowStart + (25.0F * AppInfo.scaleX + cardWidth) * (i - 3);
            card.e_3 = (cardWidth - card.g_2) / 2.0F + cellX;
         } else {
            cellX = rowStart + (25.0F * AppInfo.scaleX + cardWidth) * i;
            card.e_3 = (cardWidth - card.g_2) / 2.0F + cellX;
         }

         if (choiceCount == 5) {
            // i / 3 is integer division, so cards 0 to 2 get 60 * scaleY and cards 3 to 5 get 65 *
            // scaleY + card.h * scaleY.
            card.f_2 = 60.0F * AppInfo.scaleY + i / 3 * 5 * AppInfo.scaleY + card.h * (i / 3) * AppInfo.scaleY;
         }

         if (choiceCount == 2) {
            card.f_2 = 95.0F * AppInfo.scaleY;
         }

         // correctCard is what highlightCorrectAnswer lines its image up with.
         if (i == answerSlot) {
            this.correctCard = card;
         }

         this.optionCards.add(card);
      }

   }

   /**
    * scoreLabel.e_3 is computed again from cardBackground, so after the text width g_2 changes it
    * still ends 20 * scaleX before the card; it then moves 20 * scaleY down in 0.1, jumps to 20
    * above in 0.001 and returns in 0.1.
    */
   static void bounceScoreLabel(QuizScreen screen) {
      screen.scoreLabel.e_3 = screen.cardBackground.e_3 - screen.scoreLabel.g_2 - AppInfo.scaleX * 20.0F;
      screen.scoreLabel.a(com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.f.a(screen.scoreLabel.e_3, screen.scoreLabel.f_2 - AppInfo.scaleY * 20.0F, 0.1F),
            com.badlogic.gdx.d.a.a.f.a(screen.scoreLabel.e_3, screen.scoreLabel.f_2 + AppInfo.scaleY * 20.0F, 0.001F),
            com.badlogic.gdx.d.a.a.f.a(screen.scoreLabel.e_3, screen.scoreLabel.f_2, 0.1F)));
      // A second sequence of 0.1 steps runs at the same time as the move.
      screen.scoreLabel.a(com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.d.c(0.1F), com.badlogic.gdx.d.a.a.b.c(0.1F)));
   }

   static void flashWrongAnswer(QuizScreen screen) {
      // The "wrong" sound is played before the red flash is started.
      SoundManager.playSound("wrong");
      // This runs for 0.2 + 0.4 = 0.6 s on redBackground, which starts at 0 in the constructor.
      // ShowAnimationListener runs after that.
      com.badlogic.gdx.d.a.a_2 flash = com.badlogic.gdx.d.a.a.l.a(com.badlogic.gdx.d.a.a.b.c(0.2F), com.badlogic.gdx.d.a.a.d.c(0.4F));
      screen.redBackground.a(flash);
      flash.a(new ShowAnimationListener(screen));
   }

   @Override
   public final void a(float delta) {
      // thirdRoundIntro must already exist when loading finishes, because showThirdRoundIntro
      // creates it. The atlas path here must match the one queued in loadShapes.
      if (this.loadingShapes && GameScreen.instance.game.assets.assetManager.a()) {
         GameAssets assets = GameScreen.instance.game.assets;
         assets.shapeAtlas = assets.assetManager.a("countries/shapepack", com.badlogic.gdx.graphics.g2d.k.class);
         this.loadingShapes = false;
         com.badlogic.gdx.d.a.a_2 zoomOut = com.badlogic.gdx.d.a.a.j.a(3.0F, 3.0F, 0.2F);
         com.badlogic.gdx.d.a.a.d fadeOut = com.badlogic.gdx.d.a.a.d.c(0.2F);
         this.thirdRoundIntro.a(com.badlogic.gdx.d.a.a.h.a(zoomOut, fadeOut));
         zoomOut.a(new ResetListener(this));
      }

      // The shape-load check above runs even while paused; everything below runs only while not
      // paused.
      if (!this.paused) {
         // lightGlow.m grows by 70 per unit of delta, for example by about 1.17 at a delta of
         // 1/60.
         this.lightGlow.m += 70.0F * delta;
         synchronized(this.tasks) {
            for(int i = 0; i < this.tasks.size(); ++i) {
               ((Tickable)this.tasks.get(i)).update(delta);
            }
         }

         // The registry is created on first use, so the loop below never reads a null instance.
         if (TimerRegistry.instance == null) {
            TimerRegistry.instance = new TimerRegistry();
         }

         TimerRegistry registry = TimerRegistry.instance;

         for(int i = 0; i < registry.timers.size(); ++i) {
            if (!((TimerSlot)registry.timers.get(i)).active) {
               // i-- after a removal keeps the next slot, which shifts into position i, from being
               // skipped.
               registry.timers.remove(i--);
            } else {
               ((TimerSlot)registry.timers.get(i)).timer.update(delta);
            }
         }

         // super.a(delta) is called last, after the timers and listeners have run for this frame.
         super.a(delta);
      }
   }

   @Override
   public final boolean a(int screenX, int screenY, int pointer, int button) {
      // Passes straight through to the superclass with no extra checks.
      return super.a(screenX, screenY, pointer, button);
   }

   @Override
   public final boolean b(int screenX, int screenY, int pointer, int button) {
      boolean handled = super.b(screenX, screenY, pointer, button);
      // The constructor clears leaveAllowed, so this only fires after allowLeaving and
      // markFinished have both run and leaving is false. Atlases and textures are unloaded before
      // the menu screen is set.
      if (this.leaveAllowed && this.finished && !this.leaving) {
         GameScreen.instance.game.assets.disposeFlags();
         GameScreen.instance.game.assets.disposeShapes();
         GameScreen.instance.game.setScreen(new MenuScreen(GameScreen.instance.game));
      }

      return handled;
   }

   /**
    * Releases the three textures loaded by the constructor and the pause panel's background, stops
    * each task and empties tasks so a(delta) updates nothing more, then nulls pausePanel.
    */
   @Override
   public final void c() {
      this.bgTexture.c();
      this.lightTexture.c();
      this.redBgTexture.c();
      if (this.pausePanel != null) {
         this.pausePanel.background.c();
      }

      for(Tickable task : (Vector<Tickable>)this.tasks) {
         task.stop();
      }

      this.tasks.clear();
      this.e();
      this.pausePanel = null;
      super.c();
   }

   /**
    * Releases the flag atlas first and queues countries/shapepack; a(delta) polls the asset
    * manager while loadingShapes is true and stores the loaded atlas in shapeAtlas.
    */
   protected final void loadShapes() {
      GameAssets assets = GameScreen.instance.game.assets;
      assets.disposeFlags();
      assets.assetManager.b("countries/shapepack", com.badlogic.gdx.graphics.g2d.k.class);
      this.loadingShapes = true;
   }

   /**
    * Sets answered on each current option card; the flags go away with the cards when
    * clearOptionCards runs for the next question.
    */
   protected final void disableOptionCards() {
      for(int i = 0; i < this.optionCards.size(); ++i) {
         ((FlagButton)this.optionCards.get(i)).answered = true;
      }

   }

   /**
    * Sets locked on each current choice card; clearChoiceCards empties the list for the next
    * question.
    */
   protected final void disableChoiceCards() {
      for(int i = 0; i < this.choiceCards.size(); ++i) {
         ((FlagGroup)this.choiceCards.get(i)).locked = true;
      }

   }

   /**
    * Ignored during a transition or when already paused; it stops the music, builds a new
    * PausePopup if pausePanel is null, hides the question actors and adds the panel to hudLayer.
    */
   public final void pause() {
      if (!this.transitioning && !this.paused) {
         this.paused = true;
         MusicManager musicManager = MusicManager.getInstance();
         if (musicManager.music != null) {
            try {
               musicManager.music.b();
            } catch (Exception ignored) {
            }
         }

         if (this.pausePanel == null) {
            try {
               this.pausePanel = new PausePopup();
            } catch (Exception ignored) {
            }
         }

         this.choiceLayer.n.r = 0.0F;
         this.infoLayer.n.r = 0.0F;
         // helpLabel.n.r is saved before being set to 0, since it may already be 0 from level 2
         // on.
         this.savedHelpAlpha = this.helpLabel.n.r;
         this.helpLabel.n.r = 0.0F;
         this.hudLayer.a(this.pausePanel);
      }

   }

   /**
    * Does nothing unless paused; it calls a() on the panel, restarts the music only when musicOn
    * is set, puts choiceLayer and infoLayer back at 1 and helpLabel back at its saved value, and
    * clears paused last.
    */
   public final void resume() {
      if (this.paused) {
         if (this.pausePanel != null) {
            this.pausePanel.a();
         }

         MusicManager musicManager = MusicManager.getInstance();
         if (Preferences.getInstance().musicOn && musicManager.music != null) {
            try {
               musicManager.music.a();
            } catch (Exception ignored) {
            }
         }

         this.choiceLayer.n.r = 1.0F;
         this.infoLayer.n.r = 1.0F;
         this.helpLabel.n.r = this.savedHelpAlpha;
         this.paused = false;
      }

   }
}
