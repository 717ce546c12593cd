/**
 * A plain record holding a name, an index, a value and a text.
 */
public final class Message
{
  public String name;
  public int index;
  public int value;
  public String text;
  
  public Message(String paramString1, int paramInt1, int paramInt2, String paramString2)
  {
    this.name = paramString1;
    this.index = paramInt1;
    this.value = paramInt2;
    this.text = paramString2;
  }
}
