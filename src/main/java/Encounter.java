/**
 * Holds a name, an index, five values stored in order, and a limit.
 */
public final class Encounter
{
  public String name;
  public int index;
  public int[] values;
  public int limit;
  
  public Encounter(String paramString, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7)
  {
    this.name = paramString;
    this.index = paramInt1;
    this.values = new int[5];
    this.values[0] = paramInt2;
    this.values[1] = paramInt3;
    this.values[2] = paramInt4;
    this.values[3] = paramInt5;
    this.values[4] = paramInt6;
    this.limit = paramInt7;
  }
}
