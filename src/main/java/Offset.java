/**
 * Mutable pair of integer x and y offsets; setFrom copies both values from another Offset by
 * calling set.
 */
public final class Offset
{
  public int offsetX = 0;
  public int offsetY = 0;
  
  public Offset(int offsetX, int offsetY)
  {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }
  
  public Offset() {}
  
  public final void setFrom(Offset source)
  {
    set(source.offsetX, source.offsetY);
  }
  
  public final void set(int offsetX, int offsetY)
  {
    this.offsetY = offsetY;
    this.offsetX = offsetX;
  }
}
