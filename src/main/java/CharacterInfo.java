/**
 * Holds one character's fixed data in public fields that the constructor fills once: name, sort
 * order, cost, power, speed, range, hit points, mana, text, image names, rarity and two groups of
 * four extra stats.
 */
public final class CharacterInfo
{
  public String name;
  public int sortOrder;
  public int cost;
  public int power;
  /**
   * The constructor fills indexes 0 to 3 from stat1 to stat4 in that order.
   */
  public int[] statsB;
  public int speed;
  public int range;
  public int hitPoints;
  public int mana;
  public String description;
  public String portraitName;
  public String iconName;
  public int rarity;

  /**
   * The constructor fills this from stat5 to stat8, which come last in its argument list, after
   * rarity.
   */
  public int[] statsA;
  
  public CharacterInfo(String nameArg, int sortOrderArg, int costArg,int powerArg, int stat1,int stat2,int stat3,int stat4,
	int speedArg, int rangeArg,int hitPointsArg, int manaArg,
	String descriptionArg, String portraitNameArg, String iconNameArg,
	int rarityArg,int stat5,int stat6,int stat7,int stat8)
  {
	
	name = nameArg;
	sortOrder = sortOrderArg;
	cost = costArg;
	power = powerArg;
	
	  this.statsB = new int[4];
	  this.statsB[0] = stat1;
	  this.statsB[1] = stat2;
	  this.statsB[2] = stat3;
	  this.statsB[3] = stat4;
    
	speed = speedArg;
	range = rangeArg;
	hitPoints = hitPointsArg;
	mana = manaArg;
	
	description = descriptionArg;
	portraitName = portraitNameArg;
	iconName = iconNameArg;
	rarity = rarityArg;
	
	  this.statsA = new int[4];
	  this.statsA[0] = stat5;
	  this.statsA[1] = stat6;
	  this.statsA[2] = stat7;
	  this.statsA[3] = stat8;
    
  }
}
