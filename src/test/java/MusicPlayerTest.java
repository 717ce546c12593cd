/*
 * Checks MusicPlayer's one static player through its private fields: the screen starting the menu
 * track, a repeated track and volume, volume zero, a track change and stop. Each test first calls
 * stop or play because all of them share that player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

public final class MusicPlayerTest
{
  private static GameCanvas canvas;
  
  @BeforeClass
  public static void startPhone() throws Exception
  {
    canvas = Phone.start();
  }
  
  /**
   * Reads a private MusicPlayer field; get takes null because the field is static.
   */
  private static Object read(String name) throws Exception
  {
    Field field = MusicPlayer.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(null);
  }
  
  private static Player player() throws Exception
  {
    return (Player)read("player");
  }
  
  @Test
  public void theScreenStartsTheMenuTrack() throws Exception
  {
    MusicPlayer.stop();
    canvas.showNotify();
    assertEquals("menu", read("currentTrack"));
    assertEquals(Player.STARTED, player().getState());
    // the media time moves only while Java's MIDI sequencer really plays the track
    for (int i = 0; (i < 50) && (player().getMediaTime() == 0); i++) {
      Thread.sleep(100);
    }
    assertTrue(player().getMediaTime() > 0);
  }
  
  @Test
  public void sameTrackAndStepDoNothingANewStepKeepsThePlayer() throws Exception
  {
    MusicPlayer.play("mini", 2);
    Player first = player();
    // Once stopped by hand, the player stays PREFETCHED after the repeated call, which shows that
    // call left it alone.
    first.stop();
    MusicPlayer.play("mini", 2);
    assertEquals(Player.PREFETCHED, first.getState());
    // A new volume keeps the same Player object, stores 3 and starts the player again.
    MusicPlayer.play("mini", 3);
    assertSame(first, player());
    assertEquals(3, read("volume"));
    assertEquals(Player.STARTED, first.getState());
  }
  
  @Test
  public void stepZeroRealizesWithoutStarting() throws Exception
  {
    MusicPlayer.stop();
    // With volume 0 the player is only realized and is not started.
    MusicPlayer.play("game", 0);
    assertEquals(Player.REALIZED, player().getState());
  }
  
  @Test
  public void aNewTrackReplacesThePlayerAndStopReleasesIt() throws Exception
  {
    MusicPlayer.play("menu", 1);
    Player menu = player();
    MusicPlayer.play("fight", 1);
    assertNotSame(menu, player());
    assertEquals(Player.CLOSED, menu.getState());
    Player fight = player();
    // Stop closes the player, nulls the field and empties the track name, so a later play starts a
    // fresh player.
    MusicPlayer.stop();
    assertEquals(Player.CLOSED, fight.getState());
    assertNull(player());
    assertEquals("", read("currentTrack"));
    MusicPlayer.play("fight", 1);
    assertEquals(Player.STARTED, player().getState());
  }
}
