/**
 * Same shape as Message, with an extra note string.
 */
public final class ScriptLine
{
  public String name;
  public int index;
  public int value;
  public String text;
  public String note;
  
  public ScriptLine(String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3)
  {
    this.name = paramString1;
    this.index = paramInt1;
    this.value = paramInt2;
    this.text = paramString2;
    this.note = paramString3;
  }
}
