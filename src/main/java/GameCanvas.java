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
  /**
   * The volume step stays within 0 to 3. LEFT and RIGHT stop at the ends.
   */
  private int volume = 2;
  
  public GameCanvas(Main midlet)
  {
    this.progress.loadOrReset();
    Font font = Font.getDefaultFont();
    Sprite icon = new Sprite("/icon.png");
    this.textBox = new TextBox(new Sprite("/background.png"), new Offset(), font, new Offset(), new Profile(new Coord(), new Offset(getWidth(), getHeight())));
    this.textBox.setIcon(icon, new Offset(getWidth() - icon.image.getWidth(), getHeight() - icon.image.getHeight()));
    // Each line takes the font height plus 2 pixels. For example, 320 / (16 + 2) gives 17 lines,
    // both shown and turned per page.
    int lines = getHeight() / (font.getHeight() + 2);
    this.textBox.setPaging(lines, lines);
    // the width is counted in full-width characters, as TextBox's drawWrapped measures them
    this.lineWidth = getWidth() / font.charWidth('\u53a8');
    buildText();
  }
  
  private void buildText()
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < 3; i++)
    {
      int[] summary = SaveData.readSlotSummary(i);
      text.append("Slot " + (i + 1) + ": ");
      // A zero first entry marks a slot that was never saved. Otherwise entries 1 to 3 are the
      // level, flavor and heat.
      if (summary[0] == 0) {
        text.append("empty");
      } else {
        text.append("level " + summary[1] + " flavor " + summary[2] + " heat " + summary[3]);
      }
      text.append('\n');
    }
    text.append("Gallery " + this.progress.completionPercent() + "%");
    this.textBox.setText(text.toString(), this.lineWidth);
  }
  
  protected final void paint(Graphics g)
  {
    this.textBox.drawWrappedWithBackground(g);
  }
  
  protected final void showNotify()
  {
    MusicPlayer.play("menu", this.volume);
  }
  
  protected final void keyPressed(int keyCode)
  {
    // number keys first, since some phones also map 2, 4 and 6 to UP, LEFT and RIGHT
    if ((keyCode >= KEY_NUM1) && (keyCode <= KEY_NUM6))
    {
      // The KEY_NUM codes are consecutive. Keys 1 to 3 save to slots 0 to 2, and keys 4 to 6 load
      // from slots 0 to 2.
      if (keyCode <= KEY_NUM3) {
        SaveData.saveSlot(keyCode - KEY_NUM1, this.game);
      } else {
        SaveData.loadSlot(keyCode - KEY_NUM4, this.game);
      }
      // After either a save or a load, the gallery is raised from the current game and stored.
      // Then the text is rebuilt so the slot summary is current.
      this.progress.updateLevels(this.game);
      this.progress.save();
      buildText();
    }
    else
    {
      int action = getGameAction(keyCode);
      if (action == UP) {
        this.textBox.prevPage();
      } else if (action == DOWN) {
        this.textBox.nextPage();
      } else if (((action == LEFT) && (this.volume > 0)) || ((action == RIGHT) && (this.volume < 3)))
      {
        this.volume += (action == LEFT ? -1 : 1);
        MusicPlayer.play("menu", this.volume);
      }
    }
    repaint();
  }
}
