import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Plays one looping MIDI track at a time. Volume is a step from 0 to 3.
 */
public final class MusicPlayer
{
  private static Player player;
  private static VolumeControl volumeControl;
  private static String currentTrack;
  private static int volume = 2;
  
  private static void loadTrack(String paramString)
  {
    currentTrack = paramString;
    InputStream localStream = null;
    try
    {
      // resources are loaded through the class found under this name
      String str = "MusicPlayer";
      Class localClass;
      // Loading fails when the name matches either listed value, because the null class then
      // throws and leaves the player unchanged.
      if ((str.equals("XMessage")) || (str.equals("XConnection")))
      {
        localClass = null;
      }
      else
      {
        localClass = Class.forName(str);
      }
      Class localClass1 = localClass;
      if (paramString.equals("menu"))
      {
        localStream = localClass1.getResourceAsStream("/menu.mid");
      }
      else if (paramString.equals("fight"))
      {
        localStream = localClass1.getResourceAsStream("/fight.mid");
      }
      else if (paramString.equals("mini"))
      {
        localStream = localClass1.getResourceAsStream("/mini.mid");
      }
      else if (paramString.equals("game"))
      {
        localStream = localClass1.getResourceAsStream("/game.mid");
      }
      // An unknown track name passes a null stream here. The previous player stays referenced,
      // and the track name is cleared so that the next request loads the track again.
      player = Manager.createPlayer(localStream, "audio/midi");
    }
    catch (Exception localException) {
      currentTrack = "";
    }
  }
  
  public static final void play(String paramString, int paramInt)
  {
    try
    {
      // Asking again for the same track at the same volume does nothing.
      if ((paramString.equals(currentTrack)) && (paramInt == volume)) {
        return;
      }
      if (!paramString.equals(currentTrack))
      {
        if (player != null) {
          player.close();
        }
        loadTrack(paramString);
        // A loop count of -1 repeats the track without end.
        player.setLoopCount(-1);
      }
      if (paramInt != volume) {
        volume = paramInt;
      }
      player.realize();
      volumeControl = (VolumeControl)player.getControl("VolumeControl");
      if (volumeControl != null) {
        // The level is the step times 33, so step 3 gives 99.
        volumeControl.setLevel(volume * 33);
      }
      // At volume 0 the player is realized but never started.
      if (volume != 0) {
        player.start();
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  public static final void stop()
  {
    try
    {
      player.close();
      player = null;
      volumeControl = null;
      // Clearing the track name means the next play call always reloads the track.
      currentTrack = "";
    }
    catch (Exception localException) {}
  }
}
