/*
 * Plays one looping MIDI track at a time through a single shared static player, chosen by track
 * name and a volume step. play reloads only when the track name changes, and it does nothing when
 * both the track and the step match the last call. stop closes the player and clears the
 * remembered track, so the next play loads the track afresh.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MusicPlayer
{
  private static Player player;
  private static VolumeControl volumeControl;
  private static String currentTrack;
  /**
   * Volume step. The control level is this times 33, so the default of 2 gives 66 and a step of 3
   * gives 99.
   */
  private static int volume = 2;
  
  private static void loadTrack(String track)
  {
    currentTrack = track;
    InputStream stream = null;
    try
    {
      if (track.equals("menu"))
      {
        stream = MusicPlayer.class.getResourceAsStream("/menu.mid");
      }
      else if (track.equals("fight"))
      {
        stream = MusicPlayer.class.getResourceAsStream("/fight.mid");
      }
      else if (track.equals("mini"))
      {
        stream = MusicPlayer.class.getResourceAsStream("/mini.mid");
      }
      else if (track.equals("game"))
      {
        stream = MusicPlayer.class.getResourceAsStream("/game.mid");
      }
      // An unknown track name passes a null stream here. The previous player stays referenced,
      // and the track name is cleared so that the next request loads the track again.
      player = Manager.createPlayer(stream, "audio/midi");
    }
    catch (Exception e) {
      currentTrack = "";
    }
  }
  
  public static final void play(String track, int step)
  {
    try
    {
      if ((track.equals(currentTrack)) && (step == volume)) {
        return;
      }
      if (!track.equals(currentTrack))
      {
        if (player != null) {
          player.close();
        }
        loadTrack(track);
        // A loop count of -1 repeats the track without end.
        player.setLoopCount(-1);
      }
      if (step != volume) {
        volume = step;
      }
      player.realize();
      volumeControl = (VolumeControl)player.getControl("VolumeControl");
      if (volumeControl != null) {
        volumeControl.setLevel(volume * 33);
      }
      // At step 0 the level is set to 0 and start is skipped.
      if (volume != 0) {
        player.start();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static final void stop()
  {
    try
    {
      player.close();
      player = null;
      volumeControl = null;
      // An empty name matches no track, so the next play call reloads its track.
      currentTrack = "";
    }
    catch (Exception e) {}
  }
}
