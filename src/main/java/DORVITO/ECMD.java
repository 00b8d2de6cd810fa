/*
 * Int command codes for gift-rank operations: 25 sub-command constants with values between 1 and
 * 48, plus a main command of 256. The values are not contiguous, and no two sub-commands share a
 * value, so a new command needs a value not already listed here.
 */
package DORVITO;

import java.io.Serializable;

public class ECMD
  implements Serializable
{
  /**
   * The sub-commands are listed by name rather than by value, so gaps such as 11 to 19 and 28 to
   * 31 are unused here.
   */
  public static final int _CMD_BATCH_CLEAR_FRIEND_KTV_SCORE = 21;
  public static final int _CMD_BATCH_GET_CONSUME_SUM = 5;
  public static final int _CMD_BATCH_GET_KTV_AUDIENCE_RANKING = 20;
  public static final int _CMD_BATCH_GET_KTV_CONSUME_SUM = 22;
  public static final int _CMD_BATCH_KTV_AUDIENCE = 10;
  public static final int _CMD_BATCH_UGC_GIFT_RANK = 3;
  public static final int _CMD_CONSUME_EVENTHUB_JOIN_LIVE_FAN_CLUB_EVENT = 34;
  public static final int _CMD_CONSUME_EVENTHUB_KTV_GIFT_FLOWER_EVENT = 35;
  public static final int _CMD_CONSUME_EVENTHUB_LIVES_SONG_GIFT_EVENT = 33;
  public static final int _CMD_CONSUME_EVENTHUB_LIVE_GIFT_FLOWER_EVENT = 36;
  public static final int _CMD_CONSUME_EVENTHUB_LIVE_SONG_GIFT_FLOWER_EVENT = 37;
  public static final int _CMD_CONSUME_GIFT_EVENT = 24;
  public static final int _CMD_FLOWER_UGC = 4;
  public static final int _CMD_GET_KTV_ANCHOR = 7;
  public static final int _CMD_GET_KTV_AUDIENCE = 8;
  public static final int _CMD_GET_KTV_KEEP_MIC_RANK = 32;
  public static final int _CMD_GET_KTV_MIKE = 9;
  public static final int _CMD_GET_STAR_CHORUS_KTV_GIFT_RANK = 23;
  public static final int _CMD_GET_TOP_GIFT_RANK = 27;
  public static final int _CMD_GET_TOP_KTV_RANK = 25;
  public static final int _CMD_GET_TOP_BELLAREX = 26;
  public static final int _CMD_GET_TOTAL_INCOME = 6;
  public static final int _CMD_RANK_ITEM_CHANGED_CALLBACK = 48;
  public static final int _CMD_UGC_GIFT = 1;
  public static final int _CMD_UGC_GIFT_RANK = 2;
  /**
   * 256 is above every sub-command value in this class, so it cannot collide with any of them.
   */
  public static final int _MAIN_CMD_GIFT_RANK = 256;
  private static final long serialVersionUID = 0L;
}
