/*
 * Starts the MIDlet, checks the slot list, then saves a game with key 2 and loads it back with key
 * 5.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public final class GameCanvasTest
{
  @Test
  public void startShowsTheSlotsAndKeysSaveAndLoadThem() throws Exception
  {
    GameCanvas canvas = Phone.start();
    assertEquals("Slot 1: empty\nSlot 2: empty\nSlot 3: empty\nGallery 0%", canvas.textBox.text);
    canvas.game.level = 7;
    canvas.keyPressed(Canvas.KEY_NUM2);
    assertEquals("Slot 1: empty\nSlot 2: level 7 flavor 0 heat 0\nSlot 3: empty\nGallery 0%", canvas.textBox.text);
    canvas.game.level = 1;
    // KEY_NUM5 minus KEY_NUM4 is 1, the same slot that key 2 wrote, so level 7 comes back.
    canvas.keyPressed(Canvas.KEY_NUM5);
    assertEquals(7, canvas.game.level);
  }
}
