/*
 * Checks Progress: the defaults when nothing is stored, a save read back by a second object, the
 * two steps of unlock, card levels taken from prep and cook times, the n-th entry lookups and the
 * completion percentage.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public final class ProgressTest
{
  @BeforeClass
  public static void startPhone() throws Exception
  {
    Phone.start();
  }
  
  @Test
  public void galleryResetsWithoutARecordAndKeepsWhatWasSaved()
  {
    Progress progress = new Progress();
    // Values set before loadOrReset must be replaced by difficulty 2, chapter 1 and zeroed arrays.
    progress.difficulty = 9;
    progress.unlockFlags[4] = 1;
    progress.loadOrReset();
    assertEquals(2, progress.difficulty);
    assertEquals(1, progress.chapter);
    assertArrayEquals(new int[24], progress.unlockFlags);
    assertArrayEquals(new int[20], progress.cardLevels);
    FoodQuizBank game = new FoodQuizBank();
    game.prepTimes[19] = 5;
    progress.updateLevels(game);
    // Flag 23 becomes 1 and unlock(24) raises flag 0 to 2. Card 19 is at level 3, as prep 5 gives
    // for card 0 below. That makes 6 of the 106 points, and 600 / 106 truncates to the expected 5.
    progress.unlock(23);
    progress.unlock(24);
    progress.chapter = 3;
    progress.save();
    Progress loaded = new Progress();
    loaded.loadOrReset();
    assertEquals(2, loaded.difficulty);
    assertEquals(3, loaded.chapter);
    assertArrayEquals(progress.unlockFlags, loaded.unlockFlags);
    assertArrayEquals(progress.cardLevels, loaded.cardLevels);
    assertEquals(5, loaded.completionPercent());
  }
  
  @Test
  public void unlockSetsOneThenTwoAndNeverLowers()
  {
    Progress progress = new Progress();
    // unlock(n) below 24 sets flag n to 1, and n + 24 sets flag n to 2; a later 1 never lowers a
    // 2.
    progress.unlock(3);
    assertEquals(1, progress.unlockFlags[3]);
    progress.unlock(27);
    assertEquals(2, progress.unlockFlags[3]);
    progress.unlock(3);
    assertEquals(2, progress.unlockFlags[3]);
    progress.unlock(29);
    assertEquals(2, progress.unlockFlags[5]);
  }
  
  @Test
  public void levelsFollowPrepAndCookTimesAndNeverLower()
  {
    Progress progress = new Progress();
    FoodQuizBank game = new FoodQuizBank();
    game.prepTimes[0] = 5;
    game.prepTimes[1] = 3;
    game.cookTimes[2] = 1;
    game.prepTimes[3] = 4;
    game.cookTimes[4] = 1;
    progress.cardLevels[3] = 3;
    progress.cardLevels[4] = 2;
    // Prep 5 gives 3, prep 3 gives 2 and cook 1 gives 1. Card 4 keeps its stored 2 over the 1 from
    // cook 1, card 3 stays 3, and an untouched card stays 0.
    progress.updateLevels(game);
    assertArrayEquals(new int[] {3, 2, 1, 3, 2, 0}, new int[] {progress.cardLevels[0], progress.cardLevels[1], progress.cardLevels[2], progress.cardLevels[3], progress.cardLevels[4], progress.cardLevels[5]});
  }
  
  @Test
  public void completionAndTheNthEntry()
  {
    Progress progress = new Progress();
    progress.reset();
    // With nothing set, both lookups return their array's length, 24 flags or 20 cards, to mean
    // there is no such entry.
    assertEquals(24, progress.unlockedIndexAt(0));
    assertEquals(20, progress.levelledIndexAt(0));
    progress.unlockFlags[2] = 2;
    progress.unlockFlags[5] = 1;
    progress.cardLevels[7] = 1;
    progress.cardLevels[19] = 3;
    assertEquals(2, progress.unlockedIndexAt(0));
    assertEquals(5, progress.unlockedIndexAt(1));
    assertEquals(24, progress.unlockedIndexAt(2));
    assertEquals(19, progress.levelledIndexAt(1));
    assertEquals(20, progress.levelledIndexAt(2));
    for (int i = 0; i < 20; i++) {
      progress.cardLevels[i] = (i < 10 ? 3 : 2);
    }
    // flags 3 and levels 50 make 53 of 106
    assertEquals(50, progress.completionPercent());
  }
}
