import javax.microedition.rms.RecordStore;

/**
 * Save slots and gallery progress are stored as fixed-length byte records in two record stores.
 * The shared store field always refers to whichever store was opened last.
 */
public final class SaveData
{
  private static RecordStore store;
  
  /**
   * Writes the slot as a 171-byte record. Byte 0 is the used flag, bytes 1 to 18 hold the scalar
   * fields, and the arrays fill the rest, ending at exactly 171. Wider values are split into
   * base-100 bytes so each byte stays within 0 to 99. Returns false if the record cannot be
   * written.
   */
  public static final boolean saveSlot(int paramInt, FoodQuizBank paramFoodQuizBank)
  {
    byte[] arrayOfByte = new byte[171];
    int i = 1;
    arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.level);
    arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.flavorIndex);
    // The high part goes first and the low part second, so a cookCount of 1234 is stored as 12,
    // 34.
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.cookCount / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.cookCount % 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.stamina / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.stamina % 100));
    arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.heatLevel);
    // Coins take three base-100 bytes, so 12345 is stored as 1, 23, 45.
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.coins / 10000));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.coins % 10000 / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.coins % 100));
    arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.priority);
    arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.charm);
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.foodLevel / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.foodLevel % 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.ratingScore / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.ratingScore % 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.currentIndex / 100));
    arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.currentIndex % 100));
    for (int j = 0; j < 20; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.prepTimes[j]);
    }
    for (int j = 0; j < 20; j++)
    {
      arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.cookTimes[j] / 100));
      arrayOfByte[(i++)] = ((byte)(paramFoodQuizBank.cookTimes[j] % 100));
    }
    for (int j = 0; j < 16; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.badges[j]);
    }
    for (int j = 0; j < 6; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.heatSettings[j]);
    }
    for (int j = 0; j < 24; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.ingredientAmounts[j]);
    }
    for (int j = 0; j < 24; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.ingredientIds[j]);
    }
    for (int j = 0; j < 13; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.questStates[j]);
    }
    for (int j = 0; j < 9; j++) {
      arrayOfByte[(i++)] = ((byte)paramFoodQuizBank.eventFlags[j]);
    }
    // first byte marks the slot as used
    arrayOfByte[0] = 1;
    try
    {
      // If opening the existing store fails, the code creates a new one instead.
      store = RecordStore.openRecordStore("CSML1", false);
    }
    catch (Exception localException) {
      // create the store with three empty slots
      byte[] arrayOfByte2 = new byte[171];
      try
      {
        store = RecordStore.openRecordStore("CSML1", true);
        store.addRecord(arrayOfByte2, 0, 171);
        store.addRecord(arrayOfByte2, 0, 171);
        store.addRecord(arrayOfByte2, 0, 171);
      }
      catch (Exception localException1) {}
    }
    try
    {
      // Record ids start at 1, so slot n is stored as record n+1. Only slots 0 to 2 exist when the
      // store was created here.
      store.setRecord(1 + paramInt, arrayOfByte, 0, 171);
      store.closeRecordStore();
      return true;
    }
    catch (Exception localException2) {}
    return false;
  }
  
  /**
   * Reads fields in exactly the order saveSlot writes them. Any change to the layout must be made
   * in both methods.
   */
  public static final boolean loadSlot(int paramInt, FoodQuizBank paramFoodQuizBank)
  {
    byte[] arrayOfByte = new byte[171];
    try
    {
      store = RecordStore.openRecordStore("CSML1", false);
      store.getRecord(1 + paramInt, arrayOfByte, 0);
      store.closeRecordStore();
    }
    catch (Exception localException) {
      return false;
    }
    // A zero flag means the slot was created but never saved, so the object is left untouched.
    if (arrayOfByte[0] != 1) {
      return false;
    }
    int i = 1;
    paramFoodQuizBank.level = arrayOfByte[(i++)];
    paramFoodQuizBank.flavorIndex = arrayOfByte[(i++)];
    // In Java the left operand is evaluated first, so the high byte is read before the low byte.
    paramFoodQuizBank.cookCount = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    paramFoodQuizBank.stamina = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    paramFoodQuizBank.heatLevel = arrayOfByte[(i++)];
    paramFoodQuizBank.coins = (arrayOfByte[(i++)] * 10000 + arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    paramFoodQuizBank.priority = arrayOfByte[(i++)];
    paramFoodQuizBank.charm = arrayOfByte[(i++)];
    paramFoodQuizBank.foodLevel = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    paramFoodQuizBank.ratingScore = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    paramFoodQuizBank.currentIndex = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    for (int j = 0; j < 20; j++) {
      paramFoodQuizBank.prepTimes[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 20; j++) {
      paramFoodQuizBank.cookTimes[j] = (arrayOfByte[(i++)] * 100 + arrayOfByte[(i++)]);
    }
    for (int j = 0; j < 16; j++) {
      paramFoodQuizBank.badges[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 6; j++) {
      paramFoodQuizBank.heatSettings[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 24; j++) {
      paramFoodQuizBank.ingredientAmounts[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 24; j++) {
      paramFoodQuizBank.ingredientIds[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 13; j++) {
      paramFoodQuizBank.questStates[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 9; j++) {
      paramFoodQuizBank.eventFlags[j] = arrayOfByte[(i++)];
    }
    return true;
  }
  
  /**
   * Returns {used, level, flavorIndex, heatLevel}. Byte 7 is heatLevel in the slot layout, so this
   * must be updated if the layout changes.
   */
  public static final int[] readSlotSummary(int paramInt)
  {
    int[] arrayOfInt = new int[4];
    byte[] arrayOfByte = new byte[171];
    try
    {
      store = RecordStore.openRecordStore("CSML1", false);
      store.getRecord(1 + paramInt, arrayOfByte, 0);
      store.closeRecordStore();
    }
    catch (Exception localException)
    {
      arrayOfInt[0] = 0;
      return arrayOfInt;
    }
    if (arrayOfByte[0] != 1)
    {
      arrayOfInt[0] = 0;
      return arrayOfInt;
    }
    arrayOfInt[0] = 1;
    arrayOfInt[1] = arrayOfByte[1];
    arrayOfInt[2] = arrayOfByte[2];
    arrayOfInt[3] = arrayOfByte[7];
    return arrayOfInt;
  }
  
  /**
   * The gallery record is 47 bytes: the flag, two scalars, 24 unlock flags and 20 card levels.
   */
  public static final void saveGallery(Progress paramProgress)
  {
    byte[] arrayOfByte = new byte[47];
    int i = 1;
    arrayOfByte[(i++)] = ((byte)paramProgress.difficulty);
    arrayOfByte[(i++)] = ((byte)paramProgress.chapter);
    for (int j = 0; j < 24; j++) {
      arrayOfByte[(i++)] = ((byte)paramProgress.unlockFlags[j]);
    }
    for (int j = 0; j < 20; j++) {
      arrayOfByte[(i++)] = ((byte)paramProgress.cardLevels[j]);
    }
    arrayOfByte[0] = 1;
    try
    {
      store = RecordStore.openRecordStore("CSML1GAL", false);
    }
    catch (Exception localException) {
      byte[] arrayOfByte2 = new byte[47];
      try
      {
        store = RecordStore.openRecordStore("CSML1GAL", true);
        store.addRecord(arrayOfByte2, 0, 47);
      }
      catch (Exception localException1) {}
    }
    try
    {
      store.setRecord(1, arrayOfByte, 0, 47);
      store.closeRecordStore();
    }
    catch (Exception localException2) {}
  }
  
  /**
   * Like loadSlot, this returns false and leaves the progress unchanged when the store or flag is
   * missing.
   */
  public static final boolean loadGallery(Progress paramProgress)
  {
    byte[] arrayOfByte = new byte[47];
    try
    {
      store = RecordStore.openRecordStore("CSML1GAL", false);
      store.getRecord(1, arrayOfByte, 0);
      store.closeRecordStore();
    }
    catch (Exception localException) {
      return false;
    }
    if (arrayOfByte[0] != 1)
    {
      return false;
    }
    int i = 1;
    paramProgress.difficulty = arrayOfByte[(i++)];
    paramProgress.chapter = arrayOfByte[(i++)];
    for (int j = 0; j < 24; j++) {
      paramProgress.unlockFlags[j] = arrayOfByte[(i++)];
    }
    for (int j = 0; j < 20; j++) {
      paramProgress.cardLevels[j] = arrayOfByte[(i++)];
    }
    return true;
  }
}
