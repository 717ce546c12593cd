/**
 * Mutable integer x and y position; copyFrom overwrites both values from another Coord.
 */
public final class Coord
{
  public int posX = 0;
  public int posY = 0;
  
  public Coord(int posX, int posY)
  {
    this.posX = posX;
    this.posY = posY;
  }
  
  public Coord() {}
  
  public final void copyFrom(Coord source)
  {
    this.posX = source.posX;
    this.posY = source.posY;
  }
}
