/**
 * Plain record of a name, an index and an integer value, together with two strings: a text and a
 * note.
 */
public final class ScriptLine
{
  public String name;
  public int index;
  public int value;
  public String text;
  public String note;
  
  public ScriptLine(String name, int index, int value, String text, String note)
  {
    this.name = name;
    this.index = index;
    this.value = value;
    this.text = text;
    this.note = note;
  }
}
