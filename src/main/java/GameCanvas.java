import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: lists the save slots and the gallery's completion in a text box, plays the menu
 * music, and saves or loads the current game by key.
 */
public final class GameCanvas
  extends Canvas
{
  private Progress progress = new Progress();
  FoodQuizBank game = new FoodQuizBank();
  TextBox textBox;
  private int lineWidth;
  private int volume = 2;
  
  public GameCanvas(Main paramMain)
  {
    this.progress.loadOrReset();
    Font localFont = Font.getDefaultFont();
    Sprite localSprite = new Sprite("/icon.png");
    this.textBox = new TextBox(new Sprite("/background.png"), new Offset(), localFont, new Offset(), new Profile(new Coord(), new Offset(getWidth(), getHeight())));
    this.textBox.setIcon(localSprite, new Offset(getWidth() - localSprite.image.getWidth(), getHeight() - localSprite.image.getHeight()));
    int i = getHeight() / (localFont.getHeight() + 2);
    this.textBox.setPaging(i, i);
    // the width is counted in full-width characters, as TextBox's drawWrapped measures them
    this.lineWidth = getWidth() / localFont.charWidth('\u53a8');
    buildText();
  }
  
  private void buildText()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    for (int i = 0; i < 3; i++)
    {
      int[] arrayOfInt = SaveData.readSlotSummary(i);
      localStringBuffer.append("Slot " + (i + 1) + ": ");
      if (arrayOfInt[0] == 0) {
        localStringBuffer.append("empty");
      } else {
        localStringBuffer.append("level " + arrayOfInt[1] + " flavor " + arrayOfInt[2] + " heat " + arrayOfInt[3]);
      }
      localStringBuffer.append('\n');
    }
    localStringBuffer.append("Gallery " + this.progress.completionPercent() + "%");
    this.textBox.setText(localStringBuffer.toString(), this.lineWidth);
  }
  
  protected final void paint(Graphics paramGraphics)
  {
    this.textBox.drawWrappedWithBackground(paramGraphics);
  }
  
  protected final void showNotify()
  {
    MusicPlayer.play("menu", this.volume);
  }
  
  protected final void keyPressed(int paramInt)
  {
    // number keys first, since some phones also map 2, 4 and 6 to UP, LEFT and RIGHT
    if ((paramInt >= KEY_NUM1) && (paramInt <= KEY_NUM6))
    {
      if (paramInt <= KEY_NUM3) {
        SaveData.saveSlot(paramInt - KEY_NUM1, this.game);
      } else {
        SaveData.loadSlot(paramInt - KEY_NUM4, this.game);
      }
      this.progress.updateLevels(this.game);
      this.progress.save();
      buildText();
    }
    else
    {
      int i = getGameAction(paramInt);
      if (i == UP) {
        this.textBox.prevPage();
      } else if (i == DOWN) {
        this.textBox.nextPage();
      } else if (((i == LEFT) && (this.volume > 0)) || ((i == RIGHT) && (this.volume < 3)))
      {
        this.volume += (i == LEFT ? -1 : 1);
        MusicPlayer.play("menu", this.volume);
      }
    }
    repaint();
  }
}
