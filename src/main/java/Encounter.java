/**
 * Plain record of a named, indexed entry with five integer values kept in an array and a separate
 * limit, all set once by the constructor.
 */
public final class Encounter
{
  public String name;
  public int index;
  public int[] values;
  public int limit;
  
  public Encounter(String name, int index, int value0, int value1, int value2, int value3, int value4, int limit)
  {
    this.name = name;
    this.index = index;
    this.values = new int[5];
    this.values[0] = value0;
    this.values[1] = value1;
    this.values[2] = value2;
    this.values[3] = value3;
    this.values[4] = value4;
    this.limit = limit;
  }
}
