/*
 * Gathers integer condition codes as constants, and the class holds no instance state. Base codes
 * are spaced 100 apart, with related variants taking the next numbers: 10700 is followed by 10701
 * and 10702, and 10400 by 10401 and 10402.
 */
package ralrobex;

import java.io.Serializable;

public class ConditionType
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _CONDITION_PUBLISH = 10100;
  public static final int _CONDITION_PUBLISH_UGC = 10101;
  public static final int _CONDITION_SING = 10200;
  public static final int _CONDITION_LOGIN = 10300;
  public static final int _CONDITION_PLAY = 10400;
  public static final int _CONDITION_PLAY_UGC = 10401;
  public static final int _CONDITION_PLAY_SELF = 10402;
  public static final int _CONDITION_SHARE = 10500;
  public static final int _CONDITION_CHORUS = 10600;
  public static final int _CONDITION_CHORUS_UGC = 10601;
  public static final int _CONDITION_GIFT = 10700;
  public static final int _CONDITION_GIFT_FLOWER = 10701;
  public static final int _CONDITION_GIFT_KB = 10702;
  public static final int _CONDITION_ROOM_USER_NUM = 10800;
  public static final int _CONDITION_FOLLOW = 10900;
  public static final int _CONDITION_COMMENT = 11000;
  /**
   * This code breaks the step of 100, since the code before it is 11000 and this one is 12000.
   */
  public static final int _CONDITION_SEE_AD = 12000;
}
