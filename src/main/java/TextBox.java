import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Splits text into width-limited lines and shows them a page at a time. Widths are counted in
 * half-width units.
 */
public final class TextBox
{
  /**
   * A line may end on one of these characters even when it reaches the overflow point.
   */
  private static final char[] DEFAULT_BREAK_CHARS = { ',', '.', '!', '?', ':', '@', '\uff1b', '\uff09', '\uff0c', '\u3002', '\uff01', '\uff1f', '\uff1a', '\u2026', '\u3001', '\uff5e', '\u300b', '\u201d' };
  private String[] lines;
  private char[] customBreakChars = null;

  public Profile area;
  public Sprite background;
  public Offset bgOffset;
  public Offset textOffset;
  public String text;
  public int lineWidth;
  public int textLength;
  public int lineCount;
  public int visibleLines = 1;
  public int linesPerPage = 1;
  public int pageCount;
  public int currentPage;
  public Sprite icon = null;
  public Offset iconOffset = new Offset();
  public Font font;
  
  public TextBox(Sprite paramSprite, Offset paramOffset1, Font paramFont, Offset paramOffset2, Profile paramProfile)
  {
    this.lines = new String[20];
    this.background = paramSprite;
    this.bgOffset = new Offset();
    this.area = new Profile();
    this.textOffset = new Offset();
    this.bgOffset.setFrom(paramOffset2);
    this.area.copyFrom(paramProfile);
    this.textOffset.setFrom(paramOffset1);
    if (paramFont != null) {
      this.font = paramFont;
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
  
  public final void setIcon(Sprite paramSprite, Offset paramOffset)
  {
    this.icon = paramSprite;
    this.iconOffset.setFrom(paramOffset);
  }
  
  public final void setPaging(int paramInt1, int paramInt2)
  {
    this.visibleLines = paramInt1;
    this.linesPerPage = paramInt2;
    // With 10 lines, 4 visible and 3 per page, this gives 1+(9-(4-3))/3 = 3 pages.
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  public final void setText(String paramString, int paramInt)
  {
    this.currentPage = 0;
    this.text = paramString;
    this.textLength = paramString.length();
    this.lineWidth = paramInt;
    // This is only a rough estimate for the page count. lineCount is reset and rebuilt from the
    // real breaks below.
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] arrayOfChar = this.text.toCharArray();
    this.lineCount = 0;
    int i = 0;
    int j = 0;
    int k = 0;
    for (int m = 0; m < this.textLength; m++) {
      if (arrayOfChar[m] == '\n')
      {
        if (j != 0)
        {
          addLine(arrayOfChar, i, j);
          j = k = 0;
        }
        i = m + 1;
      }
      else
      {
        j++;
        // ASCII counts as half width, everything else as full width
        if (arrayOfChar[m] <= '\u007f') {
          k++;
        } else {
          k += 2;
        }
        // from the sixth line of a page on, lines are four characters shorter
        if (((this.lineCount % this.linesPerPage < 5) && (k >= (this.lineWidth + 1) * 2)) || ((this.lineCount % this.linesPerPage >= 5) && (k >= (this.lineWidth - 4 + 1) * 2))) {
          if (!isBreakChar(arrayOfChar[m]))
          {
            addLine(arrayOfChar, i, j - 1);
            i = m;
            j = 1;
            k = arrayOfChar[m] <= '\u007f' ? 1 : 2;
          }
          else
          {
            addLine(arrayOfChar, i, j);
            i = m + 1;
            j = k = 0;
          }
        }
      }
    }
    if (j != 0) {
      addLine(arrayOfChar, i, j);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Same wrapping as setText, but every line has the full width.
   */
  public final void setTextPlain(String paramString, int paramInt)
  {
    this.currentPage = 0;
    this.text = paramString;
    this.textLength = paramString.length();
    this.lineWidth = paramInt;
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] arrayOfChar = this.text.toCharArray();
    this.lineCount = 0;
    int i = 0;
    int j = 0;
    int k = 0;
    for (int m = 0; m < this.textLength; m++) {
      if (arrayOfChar[m] == '\n')
      {
        if (j != 0)
        {
          addLine(arrayOfChar, i, j);
          j = k = 0;
        }
        i = m + 1;
      }
      else
      {
        j++;
        if (arrayOfChar[m] <= '\u007f') {
          k++;
        } else {
          k += 2;
        }
        if (k >= (this.lineWidth + 1) * 2) {
          if (!isBreakChar(arrayOfChar[m]))
          {
            addLine(arrayOfChar, i, j - 1);
            i = m;
            j = 1;
            k = arrayOfChar[m] <= '\u007f' ? 1 : 2;
          }
          else
          {
            addLine(arrayOfChar, i, j);
            i = m + 1;
            j = k = 0;
          }
        }
      }
    }
    if (j != 0) {
      addLine(arrayOfChar, i, j);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Same as setTextPlain, but each newline pads the line list up to at least four lines. Text
   * after the first newline therefore starts on the fifth line.
   */
  public final void setTextWithBlankLines(String paramString, int paramInt)
  {
    this.currentPage = 0;
    this.text = paramString;
    this.textLength = paramString.length();
    this.lineWidth = paramInt;
    this.lineCount = (1 + (this.textLength - 1) / this.lineWidth);
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
    char[] arrayOfChar = this.text.toCharArray();
    this.lineCount = 0;
    int i = 0;
    int j = 0;
    int k = 0;
    for (int m = 0; m < this.textLength; m++) {
      if (arrayOfChar[m] == '\n')
      {
        if (j != 0)
        {
          addLine(arrayOfChar, i, j);
          j = k = 0;
        }
        // pad the first block to four lines
        while (this.lineCount < 4) {
          this.lines[(this.lineCount++)] = "";
        }
        i = m + 1;
      }
      else
      {
        j++;
        if (arrayOfChar[m] <= '\u007f') {
          k++;
        } else {
          k += 2;
        }
        if (k >= (this.lineWidth + 1) * 2) {
          if (!isBreakChar(arrayOfChar[m]))
          {
            addLine(arrayOfChar, i, j - 1);
            i = m;
            j = 1;
            k = arrayOfChar[m] <= '\u007f' ? 1 : 2;
          }
          else
          {
            addLine(arrayOfChar, i, j);
            i = m + 1;
            j = k = 0;
          }
        }
      }
    }
    if (j != 0) {
      addLine(arrayOfChar, i, j);
    }
    this.pageCount = (1 + (this.lineCount - 1 - (this.visibleLines - this.linesPerPage)) / this.linesPerPage);
  }
  
  /**
   * Lines from index 5 are indented by four widths of a full-width glyph, which matches the
   * shorter lines that setText produces. Anchor 20 is TOP|LEFT.
   */
  public final void drawWrapped(Graphics paramGraphics)
  { if (this.font != null) {
      paramGraphics.setFont(this.font);
    }			  
    Font localFont;
    int j = (localFont = paramGraphics.getFont()).getHeight() + 2;
    int n = localFont.charWidth('\u53a8');
    try
    {
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++) {  	  
        if (i < 5) {
          paramGraphics.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * j, 20);
        }else{
          paramGraphics.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX+4*n, this.area.position.posY + this.textOffset.offsetY + i * j, 20);	  
        }	
      }
    }
    catch (NullPointerException localNullPointerException1) {}
    drawIcon(paramGraphics);
  }
  
  public final void drawPlain(Graphics paramGraphics)
  { if (this.font != null) {
      paramGraphics.setFont(this.font);
    }			
    Font localFont;
    int j = (localFont = paramGraphics.getFont()).getHeight() + 2;
    try
    {
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++) {
        paramGraphics.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * j, 20);
      }
    }
    catch (NullPointerException localNullPointerException1) {}
    drawIcon(paramGraphics);
  }
  
  public final void drawColored(Graphics paramGraphics)
  { if (this.font != null) {
      paramGraphics.setFont(this.font);
    }			
    Font localFont;
    int j = (localFont = paramGraphics.getFont()).getHeight() + 2;
    try
    {
      for (int i = 0; (i < this.visibleLines) && (this.currentPage * this.linesPerPage + i < this.lineCount); i++)
      {
        // The first four visible lines get one color and the rest get another. This pairs with the
        // four-line block from setTextWithBlankLines.
        if (i < 4) {
          paramGraphics.setColor(43520);
        } else {
          paramGraphics.setColor(170);
        }
        paramGraphics.drawString(this.lines[(this.currentPage * this.linesPerPage + i)], this.area.position.posX + this.textOffset.offsetX, this.area.position.posY + this.textOffset.offsetY + i * j, 20);
      }
    }
    catch (NullPointerException localNullPointerException1) {}
    drawIcon(paramGraphics);
  }
  
  public final void drawColoredWithBackground(Graphics paramGraphics)
  {
    // drawBackground changes the clip, so the caller's clip is saved here and restored afterwards.
    int i = paramGraphics.getClipX();
    int j = paramGraphics.getClipY();
    int k = paramGraphics.getClipWidth();
    int m = paramGraphics.getClipHeight();
    
    drawBackground(paramGraphics);
    drawColored(paramGraphics);
    
    paramGraphics.setClip(i, j, k, m);
  }
  
  public final void drawWrappedWithBackground(Graphics paramGraphics)
  {
    int i = paramGraphics.getClipX();
    int j = paramGraphics.getClipY();
    int k = paramGraphics.getClipWidth();
    int m = paramGraphics.getClipHeight();
    
    drawBackground(paramGraphics);
    drawWrapped(paramGraphics);
    
    paramGraphics.setClip(i, j, k, m);
  }
  
  private boolean isBreakChar(char paramChar)
  {
    int i;
    // When custom break characters are set, they replace the defaults entirely.
    if (this.customBreakChars != null)
    {
      for (i = 0; i < this.customBreakChars.length; i++) {
        if (paramChar == this.customBreakChars[i]) {
          return true;
        }
      }
      return false;
    }
    for (i = 0; i < DEFAULT_BREAK_CHARS.length; i++) {
      if (paramChar == DEFAULT_BREAK_CHARS[i]) {
        return true;
      }
    }
    return false;
  }
  
  private void addLine(char[] paramArrayOfChar, int paramInt1, int paramInt2)
  {
    String[] arrayOfString;
    // The line buffer grows by 20 entries whenever it is full.
    if (this.lineCount == this.lines.length)
    {
      arrayOfString = new String[this.lineCount + 20];
      System.arraycopy(this.lines, 0, arrayOfString, 0, this.lineCount);
      this.lines = arrayOfString;
    }
    this.lines[(this.lineCount++)] = new String(paramArrayOfChar, paramInt1, paramInt2);
  }
  
  public final boolean nextPage()
  {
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
  
  public final void drawIcon(Graphics paramGraphics)
  {
    // The icon appears only while more pages follow.
    if ((!isLastPage()) && (this.icon != null)) {
      paramGraphics.drawImage(this.icon.image,this.area.position.posX + this.iconOffset.offsetX, this.area.position.posY + this.iconOffset.offsetY, 20);
    }
  }
  
  public final void drawBackground(Graphics paramGraphics)
  {
    // The clip is the area rectangle, using size as its width and height.
    paramGraphics.setClip(this.area.position.posX, this.area.position.posY, this.area.size.offsetX, this.area.size.offsetY);
    paramGraphics.drawImage(this.background.image, this.area.position.posX - this.bgOffset.offsetX, this.area.position.posY - this.bgOffset.offsetY, 20);
  }
  
  public final void drawPlainWithBackground(Graphics paramGraphics)
  {
    int i = paramGraphics.getClipX();
    int j = paramGraphics.getClipY();
    int k = paramGraphics.getClipWidth();
    int m = paramGraphics.getClipHeight();
    
    drawBackground(paramGraphics);
    drawPlain(paramGraphics);
    
    paramGraphics.setClip(i, j, k, m);
  }
}
