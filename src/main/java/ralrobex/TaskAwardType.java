/*
 * Gathers award type codes as int constants numbered 1 through 9 with no gaps. The class holds no
 * instance state, so nothing here checks that a stored value is one of these codes.
 */
package ralrobex;

import java.io.Serializable;

public class TaskAwardType
  implements Serializable
{
  private static final long serialVersionUID = 0L;
  public static final int _TASK_AWARD_TYPE_COIN = 1;
  public static final int _TASK_AWARD_TYPE_FLOWER = 2;
  public static final int _TASK_AWARD_TYPE_KB = 3;
  public static final int _TASK_AWARD_TYPE_HOT = 4;
  public static final int _TASK_AWARD_TYPE_HEADSET = 5;
  public static final int _TASK_AWARD_TYPE_PHONE = 6;
  public static final int _TASK_AWARD_TYPE_MIC = 7;
  public static final int _TASK_AWARD_TYPE_T_SHIRT = 8;
  public static final int _TASK_AWARD_TYPE_LOTTERY = 9;
}
