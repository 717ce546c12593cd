import javax.microedition.lcdui.Image;

/**
 * An image loaded from a resource path, drawn by TextBox as its background and icon.
 */
public final class Sprite
{
  /**
   * GameCanvas reads this image's size to place the icon in the bottom-right corner.
   */
  public Image image;
  
  public Sprite(String path)
  {
    this.image = ImageUtil.loadImage(path);
  }
}
