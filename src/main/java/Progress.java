/**
 * Tracks progress kept apart from the save slots: a difficulty, a chapter, 24 unlock flags and 20
 * card levels. unlock and updateLevels only raise flags and levels, never lower them, and
 * updateLevels reads the per-card counters of a FoodQuizBank. loadOrReset and save move the whole
 * state through SaveData's gallery record, and the count and index helpers let a caller walk the
 * set entries in order.
 */
public final class Progress
{
  public int difficulty;
  public int chapter;
  public int[] unlockFlags = new int[24];
  public int[] cardLevels = new int[20];
  
  public final void reset()
  {
    this.difficulty = 2;
    this.chapter = 1;
    for (int i = 0; i < 24; i++) {
      this.unlockFlags[i] = 0;
    }
    for (int i = 0; i < 20; i++) {
      this.cardLevels[i] = 0;
    }
  }
  
  public final void loadOrReset()
  {
    if (SaveData.loadGallery(this)) {
      return;
    }
    reset();
  }
  
  public final void save()
  {
    SaveData.saveGallery(this);
  }
  
  public final void unlock(int index)
  {
    // Indexes 0 to 23 raise a flag to 1, and indexes 24 to 47 raise flag index minus 24 to 2, so
    // unlock(30) sets flag 6 to 2. A flag already at 2 stays at 2.
    if ((index < 24) && (this.unlockFlags[index] == 0)) {
      this.unlockFlags[index] = 1;
    } else if ((index >= 24) && (this.unlockFlags[(index - 24)] < 2)) {
      this.unlockFlags[(index - 24)] = 2;
    }
  }
  
  public final void updateLevels(FoodQuizBank game)
  {
    for (int i = 0; i < 20; i++) {
      // Checks run from the highest level down: a prep count of 5 gives 3, a count of 3 or more
      // gives 2, and any cook count above 0 gives 1.
      if ((game.prepTimes[i] == 5) && (this.cardLevels[i] < 3)) {
        this.cardLevels[i] = 3;
      } else if ((game.prepTimes[i] >= 3) && (this.cardLevels[i] < 2)) {
        this.cardLevels[i] = 2;
      } else if ((game.cookTimes[i] > 0) && (this.cardLevels[i] == 0)) {
        this.cardLevels[i] = 1;
      }
    }
  }
  
  public final int completionPercent()
  {
    int flagSum = 0;
    int levelSum = 0;
    for (int k = 0; k < 24; k++) {
      flagSum += this.unlockFlags[k];
    }
    for (int k = 0; k < 20; k++) {
      levelSum += this.cardLevels[k];
    }
    // Sums every flag and level and scales the total by 106. For example, flags summing 10 and
    // levels summing 20 give 3000 / 106 = 28 with integer division.
    return (flagSum + levelSum) * 100 / 106;
  }
  
  public final int countUnlocked()
  {
    int count = 0;
    for (int i = 0; i < 24; i++) {
      if (this.unlockFlags[i] > 0) {
        count++;
      }
    }
    return count;
  }
  
  /**
   * Returns the index of the n-th unlocked flag, or 24 if there is no such flag.
   */
  public final int unlockedIndexAt(int n)
  {
    int count = 0;
    int index;
    for (index = 0; index < 24; index++) {
      if (this.unlockFlags[index] > 0)
      {
        if (count == n) {
          return index;
        }
        count++;
      }
    }
    return index;
  }
  
  public final int countLevelled()
  {
    int count = 0;
    for (int i = 0; i < 20; i++) {
      if (this.cardLevels[i] > 0) {
        count++;
      }
    }
    return count;
  }
  
  /**
   * Returns the index of the n-th levelled card, or 20 if there is no such card.
   */
  public final int levelledIndexAt(int n)
  {
    int count = 0;
    int index;
    for (index = 0; index < 20; index++) {
      if (this.cardLevels[index] > 0)
      {
        if (count == n) {
          return index;
        }
        count++;
      }
    }
    return index;
  }
}
