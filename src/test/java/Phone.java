import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator's Headless mode (record stores in memory), loaded by the test's
 * own class loader, and returns the screen it shows.
 */
final class Phone
{
  static GameCanvas start() throws Exception
  {
    // The system class loader makes the MIDlet's classes the same ones the tests cast and read.
    Headless.main(new String[] {"--usesystemclassloader", "Main"});
    // This polls up to 100 × 100 ms, which is 10 seconds, for the first screen.
    for (int i = 0; i < 100; i++)
    {
      Displayable shown = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
      if (shown != null) {
        return (GameCanvas)shown;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("the MIDlet showed no screen");
  }
}
