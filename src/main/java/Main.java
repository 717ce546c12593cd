/*
 * MIDlet entry point: it builds the display and game canvas on construction, shows the canvas
 * whenever started, and stops music when destroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main
  extends MIDlet
{
  private Display display = Display.getDisplay(this);
  private GameCanvas canvas = new GameCanvas(this);
  
  public final void startApp()
  {
    this.display.setCurrent(this.canvas);
  } 
  
  public final void pauseApp() {}
  
  public final void destroyApp(boolean unconditional)
  {
    MusicPlayer.stop();
  }
}
