/*
 * Groups int constants and holds no instance state. No two values repeat; they fall in the runs 1
 * to 9 and 16 to 20, 81 to 84, and 100, and declarations are sorted by name rather than value.
 */
package dravitia;

import java.io.Serializable;

public class SubCmd
  implements Serializable
{
  /**
   * The numbers inside names such as 293, 294, 295 and 581 do not match their values, which run 1
   * to 4.
   */
  public static final int _CMD_DCREPORT_293 = 1;
  public static final int _CMD_DCREPORT_294 = 2;
  public static final int _CMD_DCREPORT_295 = 3;
  public static final int _CMD_DCREPORT_581 = 4;
  public static final int _CMD_DCREPORT_AND_PATCH = 8;
  public static final int _CMD_DCREPORT_CASH = 17;
  public static final int _CMD_DCREPORT_EVENT = 20;
  public static final int _CMD_DCREPORT_FOLLOW = 16;
  public static final int _CMD_DCREPORT_JUDGE_REC = 9;
  public static final int _CMD_DCREPORT_KB_WRITE = 83;
  public static final int _CMD_DCREPORT_MUSIC_DC0398 = 84;
  public static final int _CMD_DCREPORT_NEW = 82;
  public static final int _CMD_DCREPORT_PROXY = 81;
  public static final int _CMD_DCREPORT_REG = 18;
  public static final int _CMD_DCREPORT_ROBOT = 19;
  /**
   * These three take consecutive values 5, 6 and 7 and share the BG, DJ and ZF suffixes of
   * emReportType's 1001, 1011 and 1021 group.
   */
  public static final int _CMD_DCREPORT_XB_BG = 5;
  public static final int _CMD_DCREPORT_XB_DJ = 6;
  public static final int _CMD_DCREPORT_XB_ZF = 7;
  public static final int _CMD_DCREPORT_dc00116 = 100;
  private static final long serialVersionUID = 0L;
}
