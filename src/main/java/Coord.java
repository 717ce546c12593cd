/**
 * A mutable pair of integer positions that callers copy into rather than share.
 */
public final class Coord
{
  public int posX = 0;
  public int posY = 0;
  
  public Coord(int paramInt1, int paramInt2)
  {
    this.posX = paramInt1;
    this.posY = paramInt2;
  }
  
  public Coord() {}
  
  public final void copyFrom(Coord paramCoord)
  {
    this.posX = paramCoord.posX;
    this.posY = paramCoord.posY;
  }
}
