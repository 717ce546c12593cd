/**
 * Plain record pairing a name, index and integer value with a text string.
 */
public final class Message
{
  public String name;
  public int index;
  public int value;
  public String text;
  
  public Message(String name, int index, int value, String text)
  {
    this.name = name;
    this.index = index;
    this.value = value;
    this.text = text;
  }
}
