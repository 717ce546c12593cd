/*
 * Checks TextBox drawing with its icon and clip, line breaking by setText and its two variants,
 * and page turning. Helpers read the private lines and single pixels.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public final class TextBoxTest
{
  @BeforeClass
  public static void startPhone() throws Exception
  {
    Phone.start();
  }
  
  /**
   * Builds a 40 by 40 box with no font and passes the two paging values straight to setPaging.
   */
  private static TextBox box(int visible, int perPage)
  {
    TextBox box = new TextBox(new Sprite("/background.png"), new Offset(), null, new Offset(), new Profile(new Coord(), new Offset(40, 40)));
    box.setPaging(visible, perPage);
    return box;
  }
  
  private static String[] lines(TextBox box) throws Exception
  {
    // Copies only the first lineCount entries of the private lines array, so the comparison covers
    // exactly the lines in use.
    Field field = TextBox.class.getDeclaredField("lines");
    field.setAccessible(true);
    String[] lines = new String[box.lineCount];
    System.arraycopy((String[])field.get(box), 0, lines, 0, box.lineCount);
    return lines;
  }
  
  private static int pixel(Image image, int x, int y)
  {
    int[] rgb = new int[1];
    image.getRGB(rgb, 0, 1, x, y, 1, 1);
    // Masks off the alpha byte so that only the colour is compared.
    return rgb[0] & 0xffffff;
  }
  
  @Test
  public void theIconShowsWhileMorePagesFollowAndTheClipIsRestored()
  {
    TextBox box = box(1, 1);
    box.setIcon(new Sprite("/icon.png"), new Offset(30, 30));
    box.setText("one\ntwo", 10);
    Image image = Image.createImage(60, 60);
    Graphics graphics = image.getGraphics();
    // An odd clip is set first so the test can see that drawing puts it back afterwards.
    graphics.setClip(5, 6, 50, 51);
    box.drawWrappedWithBackground(graphics);
    assertArrayEquals(new int[] {5, 6, 50, 51}, new int[] {graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight()});
    // Point 33, 33 lies inside the icon placed at 30, 30. The icon shows there while a second page
    // follows, but not once the last page is reached.
    assertEquals(0x808080, pixel(image, 33, 33));
    assertTrue(box.nextPage());
    box.drawWrappedWithBackground(graphics);
    assertEquals(0xffffff, pixel(image, 33, 33));
  }
  
  @Test
  public void setTextBreaksAtTheWidth() throws Exception
  {
    TextBox box = box(10, 10);
    // At width 4, nine half-width letters fit on one line but only four full-width characters do.
    box.setText("abcdefghijkl", 4);
    assertArrayEquals(new String[] {"abcdefghi", "jkl"}, lines(box));
    box.setText("\u4e00\u4e01\u4e02\u4e03\u4e04\u4e05", 4);
    assertArrayEquals(new String[] {"\u4e00\u4e01\u4e02\u4e03", "\u4e04\u4e05"}, lines(box));
    // a full-width character that steps past the width still breaks the line
    box.setText("a\u4e00\u4e01\u4e02\u4e03\u4e04", 4);
    assertArrayEquals(new String[] {"a\u4e00\u4e01\u4e02\u4e03", "\u4e04"}, lines(box));
    box.setTextPlain("a\u4e00\u4e01\u4e02\u4e03\u4e04", 4);
    assertArrayEquals(new String[] {"a\u4e00\u4e01\u4e02\u4e03", "\u4e04"}, lines(box));
    box.setTextWithBlankLines("a\u4e00\u4e01\u4e02\u4e03\u4e04", 4);
    assertArrayEquals(new String[] {"a\u4e00\u4e01\u4e02\u4e03", "\u4e04"}, lines(box));
    // A comma that would start the next line stays at the end of the line before.
    box.setText("abcdefghi,kl\nm", 4);
    assertArrayEquals(new String[] {"abcdefghi,", "kl", "m"}, lines(box));
    // setText breaks the long sixth line after five letters, while setTextPlain below keeps it
    // whole.
    box.setText("a\nb\nc\nd\ne\nfghijklmn", 6);
    assertArrayEquals(new String[] {"a", "b", "c", "d", "e", "fghij", "klmn"}, lines(box));
    box.setTextPlain("a\nb\nc\nd\ne\nfghijklmn", 6);
    assertArrayEquals(new String[] {"a", "b", "c", "d", "e", "fghijklmn"}, lines(box));
    // setTextWithBlankLines puts three empty lines between the two text lines.
    box.setTextWithBlankLines("ab\ncd", 6);
    assertArrayEquals(new String[] {"ab", "", "", "", "cd"}, lines(box));
  }
  
  @Test
  public void pagesCountAndTurnWithinTheirEnds()
  {
    TextBox box = box(1, 1);
    box.setText("0\n1\n2\n3\n4\n5\n6\n7\n8\n9", 4);
    // Ten lines with paging values 4 and 3 give three pages, and a turn reports false at either
    // end instead of moving past it.
    box.setPaging(4, 3);
    assertEquals(3, box.pageCount);
    assertFalse(box.prevPage());
    assertTrue(box.nextPage());
    assertTrue(box.nextPage());
    assertTrue(box.isLastPage());
    assertFalse(box.nextPage());
    assertTrue(box.prevPage());
    assertFalse(box.isLastPage());
  }
}
