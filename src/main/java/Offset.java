/**
 * A mutable integer pair. setFrom copies the values, so the source object is not shared.
 */
public final class Offset
{
  public int offsetX = 0;
  public int offsetY = 0;
  
  public Offset(int paramInt1, int paramInt2)
  {
    this.offsetX = paramInt1;
    this.offsetY = paramInt2;
  }
  
  public Offset() {}
  
  public final void setFrom(Offset paramOffset)
  {
    set(paramOffset.offsetX, paramOffset.offsetY);
  }
  
  public final void set(int paramInt1, int paramInt2)
  {
    this.offsetY = paramInt2;
    this.offsetX = paramInt1;
  }
}
