/*
 * Stores game state in the device record store as fixed-size byte records. There are three
 * numbered save slots of 171 bytes for a FoodQuizBank, and one 47-byte gallery record for Progress
 * in a second store. Each record starts with a marker byte that is set to 1 once written; a zero
 * marker, which freshly created records have, reads as empty. Numbers too large for one byte are
 * split into base-100 parts, and the load methods rebuild them in the same order. Each call opens
 * a store, touches one record and closes the store after that access.
 */
import javax.microedition.rms.RecordStore;

public final class SaveData
{
  private static RecordStore store;
  
  public static final boolean saveSlot(int slot, FoodQuizBank game)
  {
    // Byte 0 is the marker, bytes 1 to 18 hold the scalar fields, and the arrays follow, filling
    // all 171 bytes exactly (1 + 18 + 152).
    byte[] record = new byte[171];
    int i = 1;
    record[(i++)] = ((byte)game.level);
    record[(i++)] = ((byte)game.flavorIndex);
    // Split into hundreds and a remainder, so 1234 is stored as 12 and 34. The remainder always
    // fits a signed byte, and the first part fits while the value stays below 12800.
    record[(i++)] = ((byte)(game.cookCount / 100));
    record[(i++)] = ((byte)(game.cookCount % 100));
    record[(i++)] = ((byte)(game.stamina / 100));
    record[(i++)] = ((byte)(game.stamina % 100));
    record[(i++)] = ((byte)game.heatLevel);
    // Stored in three parts, so 12345 becomes 1, 23 and 45.
    record[(i++)] = ((byte)(game.coins / 10000));
    record[(i++)] = ((byte)(game.coins % 10000 / 100));
    record[(i++)] = ((byte)(game.coins % 100));
    record[(i++)] = ((byte)game.priority);
    record[(i++)] = ((byte)game.charm);
    record[(i++)] = ((byte)(game.foodLevel / 100));
    record[(i++)] = ((byte)(game.foodLevel % 100));
    record[(i++)] = ((byte)(game.ratingScore / 100));
    record[(i++)] = ((byte)(game.ratingScore % 100));
    record[(i++)] = ((byte)(game.currentIndex / 100));
    record[(i++)] = ((byte)(game.currentIndex % 100));
    for (int j = 0; j < 20; j++) {
      record[(i++)] = ((byte)game.prepTimes[j]);
    }
    for (int j = 0; j < 20; j++)
    {
      record[(i++)] = ((byte)(game.cookTimes[j] / 100));
      record[(i++)] = ((byte)(game.cookTimes[j] % 100));
    }
    for (int j = 0; j < 16; j++) {
      record[(i++)] = ((byte)game.badges[j]);
    }
    for (int j = 0; j < 6; j++) {
      record[(i++)] = ((byte)game.heatSettings[j]);
    }
    for (int j = 0; j < 24; j++) {
      record[(i++)] = ((byte)game.ingredientAmounts[j]);
    }
    for (int j = 0; j < 24; j++) {
      record[(i++)] = ((byte)game.ingredientIds[j]);
    }
    for (int j = 0; j < 13; j++) {
      record[(i++)] = ((byte)game.questStates[j]);
    }
    for (int j = 0; j < 9; j++) {
      record[(i++)] = ((byte)game.eventFlags[j]);
    }
    // first byte marks the slot as used
    record[0] = 1;
    try
    {
      // Opening without the create flag fails when the store does not exist yet.
      store = RecordStore.openRecordStore("CSML1", false);
    }
    catch (Exception e) {
      // create the store with three empty slots
      byte[] empty = new byte[171];
      try
      {
        store = RecordStore.openRecordStore("CSML1", true);
        // Three zeroed records get ids 1 to 3, one per slot, and their zero marker reads as empty.
        store.addRecord(empty, 0, 171);
        store.addRecord(empty, 0, 171);
        store.addRecord(empty, 0, 171);
      }
      catch (Exception e1) {}
    }
    try
    {
      // Record ids start at 1, so slot 0 is record 1, and only slots 0 to 2 exist.
      store.setRecord(1 + slot, record, 0, 171);
      store.closeRecordStore();
      return true;
    }
    catch (Exception e) {}
    return false;
  }
  
  public static final boolean loadSlot(int slot, FoodQuizBank game)
  {
    byte[] record = new byte[171];
    try
    {
      store = RecordStore.openRecordStore("CSML1", false);
      store.getRecord(1 + slot, record, 0);
      store.closeRecordStore();
    }
    catch (Exception e) {
      return false;
    }
    // An unwritten slot returns false and leaves game untouched, because no field is assigned
    // before this check.
    if (record[0] != 1) {
      return false;
    }
    int i = 1;
    game.level = record[(i++)];
    game.flavorIndex = record[(i++)];
    // Rebuilds the value high part first, in the order it was written, so 12 and 34 give 1234.
    game.cookCount = (record[(i++)] * 100 + record[(i++)]);
    game.stamina = (record[(i++)] * 100 + record[(i++)]);
    game.heatLevel = record[(i++)];
    game.coins = (record[(i++)] * 10000 + record[(i++)] * 100 + record[(i++)]);
    game.priority = record[(i++)];
    game.charm = record[(i++)];
    game.foodLevel = (record[(i++)] * 100 + record[(i++)]);
    game.ratingScore = (record[(i++)] * 100 + record[(i++)]);
    game.currentIndex = (record[(i++)] * 100 + record[(i++)]);
    for (int j = 0; j < 20; j++) {
      game.prepTimes[j] = record[(i++)];
    }
    for (int j = 0; j < 20; j++) {
      game.cookTimes[j] = (record[(i++)] * 100 + record[(i++)]);
    }
    for (int j = 0; j < 16; j++) {
      game.badges[j] = record[(i++)];
    }
    for (int j = 0; j < 6; j++) {
      game.heatSettings[j] = record[(i++)];
    }
    for (int j = 0; j < 24; j++) {
      game.ingredientAmounts[j] = record[(i++)];
    }
    for (int j = 0; j < 24; j++) {
      game.ingredientIds[j] = record[(i++)];
    }
    for (int j = 0; j < 13; j++) {
      game.questStates[j] = record[(i++)];
    }
    for (int j = 0; j < 9; j++) {
      game.eventFlags[j] = record[(i++)];
    }
    return true;
  }
  
  public static final int[] readSlotSummary(int slot)
  {
    // Element 0 is 1 for a used slot and 0 otherwise. Elements 1 to 3 are the level, flavor index
    // and heat level bytes, read straight from their fixed positions.
    int[] summary = new int[4];
    byte[] record = new byte[171];
    try
    {
      store = RecordStore.openRecordStore("CSML1", false);
      store.getRecord(1 + slot, record, 0);
      store.closeRecordStore();
    }
    catch (Exception e)
    {
      summary[0] = 0;
      return summary;
    }
    if (record[0] != 1)
    {
      summary[0] = 0;
      return summary;
    }
    summary[0] = 1;
    summary[1] = record[1];
    summary[2] = record[2];
    summary[3] = record[7];
    return summary;
  }
  
  public static final void saveGallery(Progress progress)
  {
    // The record holds the marker, difficulty and chapter, then 24 flags and 20 levels: 1 + 2 + 24
    // + 20 = 47 bytes.
    byte[] record = new byte[47];
    int i = 1;
    record[(i++)] = ((byte)progress.difficulty);
    record[(i++)] = ((byte)progress.chapter);
    for (int j = 0; j < 24; j++) {
      record[(i++)] = ((byte)progress.unlockFlags[j]);
    }
    for (int j = 0; j < 20; j++) {
      record[(i++)] = ((byte)progress.cardLevels[j]);
    }
    record[0] = 1;
    try
    {
      store = RecordStore.openRecordStore("CSML1GAL", false);
    }
    catch (Exception e) {
      byte[] empty = new byte[47];
      try
      {
        store = RecordStore.openRecordStore("CSML1GAL", true);
        // The gallery store holds a single record, with id 1.
        store.addRecord(empty, 0, 47);
      }
      catch (Exception e1) {}
    }
    try
    {
      store.setRecord(1, record, 0, 47);
      store.closeRecordStore();
    }
    catch (Exception e) {}
  }
  
  public static final boolean loadGallery(Progress progress)
  {
    byte[] record = new byte[47];
    try
    {
      store = RecordStore.openRecordStore("CSML1GAL", false);
      store.getRecord(1, record, 0);
      store.closeRecordStore();
    }
    catch (Exception e) {
      return false;
    }
    // A false result leaves progress unchanged, so loadOrReset falls back to reset.
    if (record[0] != 1)
    {
      return false;
    }
    int i = 1;
    progress.difficulty = record[(i++)];
    progress.chapter = record[(i++)];
    for (int j = 0; j < 24; j++) {
      progress.unlockFlags[j] = record[(i++)];
    }
    for (int j = 0; j < 20; j++) {
      progress.cardLevels[j] = record[(i++)];
    }
    return true;
  }
}
