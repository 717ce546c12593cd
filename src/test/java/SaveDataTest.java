/*
 * Saves a fully filled game to a slot, compares every public field after loading it back, then
 * checks the slot summary and that an unused slot loads nothing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public final class SaveDataTest
{
  @BeforeClass
  public static void startPhone() throws Exception
  {
    Phone.start();
  }
  
  @Test
  public void aSavedSlotLoadsBackWholeAndIsSummed() throws Exception
  {
    FoodQuizBank game = new FoodQuizBank();
    // Each scalar gets a distinct value and each array its first and last element, so a field read
    // into the wrong place or an array cut short fails the comparison.
    game.level = 5;
    game.flavorIndex = 3;
    game.cookCount = 1234;
    game.stamina = 567;
    game.heatLevel = 4;
    game.coins = 12345;
    game.priority = 2;
    game.charm = 9;
    game.foodLevel = 150;
    game.ratingScore = 9999;
    game.currentIndex = 101;
    game.prepTimes[0] = 1;
    game.prepTimes[19] = 5;
    game.cookTimes[0] = 101;
    game.cookTimes[19] = 9999;
    game.badges[0] = 1;
    game.badges[15] = 2;
    game.heatSettings[0] = 3;
    game.heatSettings[5] = 4;
    game.ingredientAmounts[0] = 5;
    game.ingredientAmounts[23] = 6;
    game.ingredientIds[0] = 7;
    game.ingredientIds[23] = 8;
    game.questStates[0] = 9;
    game.questStates[12] = 10;
    game.eventFlags[0] = 11;
    game.eventFlags[8] = 12;
    assertTrue(SaveData.saveSlot(1, game));
    FoodQuizBank loaded = new FoodQuizBank();
    assertTrue(SaveData.loadSlot(1, loaded));
    // Looping over getFields also covers any public field later added to FoodQuizBank, with no
    // change to this test.
    Field[] fields = FoodQuizBank.class.getFields();
    for (int i = 0; i < fields.length; i++) {
      if (fields[i].getType() == int[].class) {
        assertArrayEquals(fields[i].getName(), (int[])fields[i].get(game), (int[])fields[i].get(loaded));
      } else {
        assertEquals(fields[i].getName(), fields[i].get(game), fields[i].get(loaded));
      }
    }
    // The summary is a used marker of 1, then level 5, flavorIndex 3 and heatLevel 4, the order
    // that GameCanvas prints.
    assertArrayEquals(new int[] {1, 5, 3, 4}, SaveData.readSlotSummary(1));
  }
  
  @Test
  public void aSlotNeverSavedReadsAsUnusedAndLoadsNothing()
  {
    SaveData.saveSlot(0, new FoodQuizBank());
    // Slot 2 is never written here, so its marker reads 0 and loadSlot must leave the game as it
    // was.
    assertEquals(0, SaveData.readSlotSummary(2)[0]);
    FoodQuizBank game = new FoodQuizBank();
    game.level = 8;
    assertFalse(SaveData.loadSlot(2, game));
    assertEquals(8, game.level);
  }
}
