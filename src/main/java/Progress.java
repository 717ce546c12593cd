/**
 * Gallery progress that persists across save slots through SaveData.saveGallery.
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
  
  /**
   * An index below 24 marks that flag as 1. Indexes from 24 to 47 raise the same flag to 2. A flag
   * never goes down.
   */
  public final void unlock(int paramInt)
  {
    if ((paramInt < 24) && (this.unlockFlags[paramInt] == 0)) {
      this.unlockFlags[paramInt] = 1;
    } else if ((paramInt >= 24) && (this.unlockFlags[(paramInt - 24)] < 2)) {
      this.unlockFlags[(paramInt - 24)] = 2;
    }
  }
  
  /**
   * Card levels only ever rise. They reach 3 when prepTimes is 5, 2 when it is at least 3, and 1
   * after any cooking.
   */
  public final void updateLevels(FoodQuizBank paramFoodQuizBank)
  {
    for (int i = 0; i < 20; i++) {
      if ((paramFoodQuizBank.prepTimes[i] == 5) && (this.cardLevels[i] < 3)) {
        this.cardLevels[i] = 3;
      } else if ((paramFoodQuizBank.prepTimes[i] >= 3) && (this.cardLevels[i] < 2)) {
        this.cardLevels[i] = 2;
      } else if ((paramFoodQuizBank.cookTimes[i] > 0) && (this.cardLevels[i] == 0)) {
        this.cardLevels[i] = 1;
      }
    }
  }
  
  public final int completionPercent()
  {
    int i = 0;
    int j = 0;
    for (int k = 0; k < 24; k++) {
      i += this.unlockFlags[k];
    }
    for (int k = 0; k < 20; k++) {
      j += this.cardLevels[k];
    }
    // The sum of all flag and level values scaled to a percentage, so a sum of 53 gives 50.
    return (i + j) * 100 / 106;
  }
  
  public final int countUnlocked()
  {
    int i = 0;
    for (int j = 0; j < 24; j++) {
      if (this.unlockFlags[j] > 0) {
        i++;
      }
    }
    return i;
  }
  
  /**
   * Returns the index of the paramInt-th unlocked flag, or 24 if there is no such flag.
   */
  public final int unlockedIndexAt(int paramInt)
  {
    int i = 0;
    int j;
    for (j = 0; j < 24; j++) {
      if (this.unlockFlags[j] > 0)
      {
        if (i == paramInt) {
          return j;
        }
        i++;
      }
    }
    return j;
  }
  
  public final int countLevelled()
  {
    int i = 0;
    for (int j = 0; j < 20; j++) {
      if (this.cardLevels[j] > 0) {
        i++;
      }
    }
    return i;
  }
  
  /**
   * Returns the index of the paramInt-th levelled card, or 20 if there is no such card.
   */
  public final int levelledIndexAt(int paramInt)
  {
    int i = 0;
    int j;
    for (j = 0; j < 20; j++) {
      if (this.cardLevels[j] > 0)
      {
        if (i == paramInt) {
          return j;
        }
        i++;
      }
    }
    return j;
  }
}
