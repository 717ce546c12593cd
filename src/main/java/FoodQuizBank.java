/**
 * One game's state, written to and read from a save slot by SaveData.
 */
public final class FoodQuizBank
{
  /**
   * The summary of a saved slot shows level, flavorIndex and heatLevel, after a used flag. For
   * example, {1, 5, 3, 4}.
   */
  public int level;
  public int flavorIndex;
  public int cookCount;
  public int stamina;
  public int heatLevel;
  public int coins;
  public int priority;
  public int charm;
  public int foodLevel;
  public int ratingScore;
  public int currentIndex;
  /**
   * Array lengths set what a slot holds. The save test fills each array's last index, so these
   * lengths and SaveData must change together.
   */
  public int[] prepTimes = new int[20];
  public int[] cookTimes = new int[20];
  public int[] badges = new int[16];
  public int[] heatSettings = new int[6];
  public int[] ingredientAmounts = new int[24];
  public int[] ingredientIds = new int[24];
  public int[] questStates = new int[13];
  public int[] eventFlags = new int[9];
}
