/*
 * Wraps a string into stored lines and draws them a page at a time inside a rectangular area, with
 * an icon on every page except the last. Each setText variant splits the text, counting ASCII
 * characters as one width unit and all others as two, then derives pageCount from lineCount,
 * visibleLines and linesPerPage. nextPage and prevPage move currentPage within that count. The
 * draw methods render up to visibleLines lines, starting at currentPage times linesPerPage. The
 * WithBackground variants clip to the area while drawing, then restore the caller's clip.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextBox
{
  /**
   * A line may end on one of these characters even when it reaches the overflow point.
   */
  private static final char[] DEFAULT_BREAK_CHARS = { ',', '.', '!', '?', ':', '@', '\uff1b', '\uff09', '\uff0c', '\u3002', '\uff01', '\uff1f', '\uff1a', '\u2026', '\u3001', '\uff5e', '\u300b', '\u201d' };
  /**
   * Wrapped lines. Only the first lineCount entries are current, and addLine grows the array when
   * it is full.
   */
  private String[] lines;
  /**
   * When set, this list replaces the default list entirely rather than adding to it.
   */
  private char[] customBreakChars = null;

  public Profile area;
  public Sprite background;
  public Offset bgOffset;
  public Offset textOffset;
  public String text;
  public int lineWidth;
  public int textLength;
  public int lineCount;
  /**
   * Rows drawn per page. This may exceed linesPerPage, in which case consecutive pages overlap by
   * the difference.
   */
  public int visibleLines = 1;
  /**
   * Step in lines between page starts. It must be nonzero, because every pageCount formula divides
   * by it.
   */
  public int linesPerPage = 1;
  public int pageCount;
  public int currentPage;
  public Sprite icon = null;
  public Offset iconOffset = new Offset();
  public Font font;
  
  public TextBox(Sprite background, Offset textOffset, Font font, Offset bgOffset, Profile area)
  {
    this.lines = new String[20];
    this.background = background;
    this.bgOffset = new Offset();
    this.area = new Profile();
    this.textOffset = new Offset();
    // Offsets are copied by value into new objects, so later changes to the caller's Offsets do
    // not move this box.
    this.bgOffset.setFrom(bgOffset);
    this.area.copyFrom(area);
    this.textOffset.setFrom(textOffset);
    // With a null font, the draw methods keep whatever font the Graphics already has.
    if (font != null) {
      this.font = font;
    }
    this.visibleLines = 1;
    this.linesPerPage = 1;
    this.icon = null;
    this.iconOffset = new Offset();
  }
  
  public final boolean isLastPage()
  {
    if (this.currentPage == this.pageCount - 1) {
      return true;
    }
    return false;
  }
  
  public final void setIcon(Sprite icon, Offset iconOffset)
  {
    this.icon = icon;
    this.iconOffset.setFrom(iconOffset);
  }
  
  public final void setPaging(int visibleLines, int linesPerPage)
  {
    this.visibleLines = visibleLines;
    this.linesPerPage = linesPerPage;
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Needs non-null text and a nonzero lineWidth. Call setPaging first if the paging values matter,
   * because the wrap reads linesPerPage and later paging changes do not rewrap. Empty text leaves
   * lineCount at 0, so nothing is drawn.
   */
  public final void setText(String text, int lineWidth)
  {
    this.currentPage = 0;
    this.text = text;
    this.textLength = text.length();
    this.lineWidth = lineWidth;
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] chars = this.text.toCharArray();
    this.lineCount = 0;
    int start = 0;
    int length = 0;
    int width = 0;
    for (int i = 0; i < this.textLength; i++) {
      // A newline ends the current line. An empty line is not stored, so repeated newlines never
      // produce blank lines.
      if (chars[i] == '\n')
      {
        if (length != 0)
        {
          addLine(chars, start, length);
          length = width = 0;
        }
        start = i + 1;
      }
      else
      {
        length++;
        // ASCII counts as half width, everything else as full width
        if (chars[i] <= '\u007f') {
          width++;
        } else {
          width += 2;
        }
        // from the sixth line of a page on, lines are four characters shorter
        if (((this.lineCount % this.linesPerPage < 5) && (width >= (this.lineWidth + 1) * 2)) || ((this.lineCount % this.linesPerPage >= 5) && (width >= (this.lineWidth - 4 + 1) * 2))) {
          // With lineWidth 10 the limit is 22 units: ten full-width characters fill 20 units and
          // fit, the eleventh triggers a break, and up to 21 ASCII characters fit. The position is
          // lineCount modulo linesPerPage, so with linesPerPage of 5 or less no line is shortened.
          if (!isBreakChar(chars[i]))
          {
            addLine(chars, start, length - 1);
            start = i;
            length = 1;
            width = chars[i] <= '\u007f' ? 1 : 2;
          }
          else
          {
            // A break character stays at the end of the current line even though it overflows, so
            // such punctuation never begins a line.
            addLine(chars, start, length);
            start = i + 1;
            length = width = 0;
          }
        }
      }
    }
    // Flushes the last partial line, since the text need not end with a newline.
    if (length != 0) {
      addLine(chars, start, length);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Wraps the same way as setText but applies one limit, (lineWidth + 1) * 2 units, to every line,
   * so linesPerPage does not affect wrapping.
   */
  public final void setTextPlain(String text, int lineWidth)
  {
    this.currentPage = 0;
    this.text = text;
    this.textLength = text.length();
    this.lineWidth = lineWidth;
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] chars = this.text.toCharArray();
    this.lineCount = 0;
    int start = 0;
    int length = 0;
    int width = 0;
    for (int i = 0; i < this.textLength; i++) {
      if (chars[i] == '\n')
      {
        if (length != 0)
        {
          addLine(chars, start, length);
          length = width = 0;
        }
        start = i + 1;
      }
      else
      {
        length++;
        if (chars[i] <= '\u007f') {
          width++;
        } else {
          width += 2;
        }
        if (width >= (this.lineWidth + 1) * 2) {
          if (!isBreakChar(chars[i]))
          {
            addLine(chars, start, length - 1);
            start = i;
            length = 1;
            width = chars[i] <= '\u007f' ? 1 : 2;
          }
          else
          {
            addLine(chars, start, length);
            start = i + 1;
            length = width = 0;
          }
        }
      }
    }
    if (length != 0) {
      addLine(chars, start, length);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Wraps like setTextPlain, and at each newline pads the stored lines with empty strings until
   * there are four. A first paragraph shorter than four lines thus fills exactly the four rows
   * that drawColored colors alike on the first page.
   */
  public final void setTextWithBlankLines(String text, int lineWidth)
  {
    this.currentPage = 0;
    this.text = text;
    this.textLength = text.length();
    this.lineWidth = lineWidth;
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] chars = this.text.toCharArray();
    this.lineCount = 0;
    int start = 0;
    int length = 0;
    int width = 0;
    for (int i = 0; i < this.textLength; i++) {
      if (chars[i] == '\n')
      {
        if (length != 0)
        {
          addLine(chars, start, length);
          length = width = 0;
        }
        // pad the first block to four lines
        while (this.lineCount < 4) {
          // These direct writes stay in range because the lines array always holds at least 20
          // entries.
          this.lines[(this.lineCount++)] = "";
        }
        start = i + 1;
      }
      else
      {
        length++;
        if (chars[i] <= '\u007f') {
          width++;
        } else {
          width += 2;
        }
        if (width >= (this.lineWidth + 1) * 2) {
          if (!isBreakChar(chars[i]))
          {
            addLine(chars, start, length - 1);
            start = i;
            length = 1;
            width = chars[i] <= '\u007f' ? 1 : 2;
          }
          else
          {
            addLine(chars, start, length);
            start = i + 1;
            length = width = 0;
          }
        }
      }
    }
    if (length != 0) {
      addLine(chars, start, length);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Lines from index 5 are indented by four widths of a full-width glyph, which matches the
   * shorter lines that setText produces.
   */
  public final void drawWrapped(Graphics g)
  { if (this.font != null) {
      g.setFont(this.font);
    }			  
    // Rows are spaced by the font height plus 2 pixels, so row i sits i times that spacing below
    // the text origin.
    int lineHeight = g.getFont().getHeight() + 2;
    int glyphWidth = g.getFont().charWidth('\u53a8');
    try
    {
      // Stops after visibleLines rows or at the last stored line, whichever comes first. Row i
      // shows line currentPage * linesPerPage + i.
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++) {  	  
        if (i < 5) {
          g.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * lineHeight, Graphics.TOP | Graphics.LEFT);
        }else{
          g.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX+4*glyphWidth, this.area.position.posY + this.textOffset.offsetY + i * lineHeight, Graphics.TOP | Graphics.LEFT);	  
        }	
      }
    }
    catch (NullPointerException e) {}
    drawIcon(g);
  }
  
  public final void drawPlain(Graphics g)
  { if (this.font != null) {
      g.setFont(this.font);
    }			
    int lineHeight = g.getFont().getHeight() + 2;
    try
    {
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++) {
        g.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * lineHeight, Graphics.TOP | Graphics.LEFT);
      }
    }
    catch (NullPointerException e) {}
    drawIcon(g);
  }
  
  public final void drawColored(Graphics g)
  { if (this.font != null) {
      g.setFont(this.font);
    }			
    int lineHeight = g.getFont().getHeight() + 2;
    try
    {
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++)
      {
        // The first four rows on screen get one color and later rows another.
        if (i < 4) {
          g.setColor(43520);
        } else {
          g.setColor(170);
        }
        g.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * lineHeight, Graphics.TOP | Graphics.LEFT);
      }
    }
    catch (NullPointerException e) {}
    drawIcon(g);
  }
  
  public final void drawColoredWithBackground(Graphics g)
  {
    int clipX = g.getClipX();
    int clipY = g.getClipY();
    int clipWidth = g.getClipWidth();
    int clipHeight = g.getClipHeight();
    
    // drawBackground leaves the clip set to the area, so the text is clipped to the area as well,
    // and the saved clip is restored afterwards.
    drawBackground(g);
    drawColored(g);
    
    g.setClip(clipX, clipY, clipWidth, clipHeight);
  }
  
  public final void drawWrappedWithBackground(Graphics g)
  {
    int clipX = g.getClipX();
    int clipY = g.getClipY();
    int clipWidth = g.getClipWidth();
    int clipHeight = g.getClipHeight();
    
    drawBackground(g);
    drawWrapped(g);
    
    g.setClip(clipX, clipY, clipWidth, clipHeight);
  }
  
  private boolean isBreakChar(char c)
  {
    int i;
    if (this.customBreakChars != null)
    {
      for (i = 0; i < this.customBreakChars.length; i++) {
        if (c == this.customBreakChars[i]) {
          return true;
        }
      }
      return false;
    }
    for (i = 0; i < DEFAULT_BREAK_CHARS.length; i++) {
      if (c == DEFAULT_BREAK_CHARS[i]) {
        return true;
      }
    }
    return false;
  }
  
  private void addLine(char[] chars, int start, int length)
  {
    // Grows the array by 20 entries, copying the lineCount lines already stored, before the write
    // below would run past the end.
    if (this.lineCount == this.lines.length)
    {
      String[] grown = new String[this.lineCount + 20];
      System.arraycopy(this.lines, 0, grown, 0, this.lineCount);
      this.lines = grown;
    }
    this.lines[(this.lineCount++)] = new String(chars, start, length);
  }
  
  public final boolean nextPage()
  {
    // Stops at the last page and returns false, so callers can tell whether the page changed.
    if (this.currentPage < this.pageCount - 1)
    {
      this.currentPage += 1;
      return true;
    }
    return false;
  }
  
  public final boolean prevPage()
  {
    if (this.currentPage > 0)
    {
      this.currentPage -= 1;
      return true;
    }
    return false;
  }
  
  public final void drawIcon(Graphics g)
  {
    // The icon is drawn on every page but the last, at iconOffset from the area position.
    if ((!isLastPage()) && (this.icon != null)) {
      g.drawImage(this.icon.image,this.area.position.posX + this.iconOffset.offsetX, this.area.position.posY + this.iconOffset.offsetY, Graphics.TOP | Graphics.LEFT);
    }
  }
  
  public final void drawBackground(Graphics g)
  {
    // The clip is the area rectangle, using size as its width and height.
    g.setClip(this.area.position.posX, this.area.position.posY, this.area.size.offsetX, this.area.size.offsetY);
    // The image is shifted left and up by bgOffset, so the point at bgOffset inside the image
    // lands on the area's top-left corner.
    g.drawImage(this.background.image, this.area.position.posX - this.bgOffset.offsetX, this.area.position.posY - this.bgOffset.offsetY, Graphics.TOP | Graphics.LEFT);
  }
  
  public final void drawPlainWithBackground(Graphics g)
  {
    int clipX = g.getClipX();
    int clipY = g.getClipY();
    int clipWidth = g.getClipWidth();
    int clipHeight = g.getClipHeight();
    
    drawBackground(g);
    drawPlain(g);
    
    g.setClip(clipX, clipY, clipWidth, clipHeight);
  }
}
