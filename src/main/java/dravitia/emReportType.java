/*
 * Defines int constants only, with no instance state, so code reads the static values directly.
 * Declarations are sorted by name, not value, and no two constants share a value. The values form
 * runs: 1 and 2, 100, 201 to 222, 301 to 326, 374 to 376, 401 and 402, 501 and 502, 601 and 602,
 * and 1001 to 1032 with gaps.
 */
package dravitia;

import java.io.Serializable;

public class emReportType
  implements Serializable
{
  public static final int _REPORT_TYPE_ADVERTISING = 216;
  public static final int _REPORT_TYPE_ALBUM = 309;
  public static final int _REPORT_TYPE_AND_PATCH = 601;
  public static final int _REPORT_TYPE_AUDIOMIXING = 312;
  public static final int _REPORT_TYPE_BUFFER_STAT = 502;
  public static final int _REPORT_TYPE_BUYFLOWERS = 317;
  public static final int _REPORT_TYPE_BUY_BACKPACK_GIFT_ZF = 1027;
  public static final int _REPORT_TYPE_BUY_PREMIUM_ENTRY_GIFT_ZF = 1028;
  public static final int _REPORT_TYPE_COMMENT = 302;
  /**
   * Every value from 201 through 222 is used once, so a new constant in that block needs 223 or
   * above to avoid a collision.
   */
  public static final int _REPORT_TYPE_COMPETITION = 205;
  /**
   * COMPOSETIME 1 and OUTOFMEMORY 2 are the only values below 100.
   */
  public static final int _REPORT_TYPE_COMPOSETIME = 1;
  public static final int _REPORT_TYPE_DISCOVERY = 219;
  public static final int _REPORT_TYPE_DOWNLOAD_BZ = 401;
  public static final int _REPORT_TYPE_DOWNLOAD_ZP = 402;
  public static final int _REPORT_TYPE_DYNAMICFRESH = 315;
  public static final int _REPORT_TYPE_DYNAMICS = 206;
  public static final int _REPORT_TYPE_EDITUGC = 322;
  public static final int _REPORT_TYPE_FEEDS = 207;
  public static final int _REPORT_TYPE_FLOWERACCNT = 215;
  public static final int _REPORT_TYPE_FLOWERSRANK = 213;
  public static final int _REPORT_TYPE_FOLLOW = 304;
  public static final int _REPORT_TYPE_FRIENDRANK = 316;
  public static final int _REPORT_TYPE_GIFT = 220;
  /**
   * Within the 1000 range the suffix follows the tens digit: BG names sit at 1001 and 1002, DJ at
   * 1011 and 1012, LJ at 1013, and every name from 1021 to 1032 ends in ZF.
   */
  public static final int _REPORT_TYPE_GIFT_BG = 1002;
  public static final int _REPORT_TYPE_GIFT_DJ = 1012;
  public static final int _REPORT_TYPE_GIFT_LJ = 1013;
  public static final int _REPORT_TYPE_GIFT_ZF = 1022;
  /**
   * GRAMOPHONER sits in the 200 run at 217 while GRAMOPHONEW sits in the 300 run at 320;
   * HECHANGREAD 222 and HECHANGWRITE 324 split the same way.
   */
  public static final int _REPORT_TYPE_GRAMOPHONER = 217;
  public static final int _REPORT_TYPE_GRAMOPHONEW = 320;
  public static final int _REPORT_TYPE_HAPPY_FARM_ZF = 1031;
  public static final int _REPORT_TYPE_HEADICON = 310;
  public static final int _REPORT_TYPE_HECHANGREAD = 222;
  public static final int _REPORT_TYPE_HECHANGWRITE = 324;
  /**
   * Names ending in PAGE, such as HOMEPAGE 201, SHAREPAGE 210 and SETTINGPAGE 211, fall in the 200
   * run, while SHARE 306 and SETTING 314 fall in the 300 run.
   */
  public static final int _REPORT_TYPE_HOMEPAGE = 201;
  public static final int _REPORT_TYPE_IAMTHEJUDGE = 321;
  public static final int _REPORT_TYPE_INVITATION = 307;
  public static final int _REPORT_TYPE_INVITPAGE = 209;
  /**
   * AND_PATCH 601 and IOS_PATCH 602 make up the 600 run, just as the 400 and 500 runs hold only
   * two values each.
   */
  public static final int _REPORT_TYPE_IOS_PATCH = 602;
  public static final int _REPORT_TYPE_LEVELINFO = 208;
  public static final int _REPORT_TYPE_LIVE_FAN_CLUB_ZF = 1032;
  public static final int _REPORT_TYPE_LOCALRECORD = 313;
  public static final int _REPORT_TYPE_LOGIN = 100;
  public static final int _REPORT_TYPE_LOTTERY_ZF = 1023;
  public static final int _REPORT_TYPE_LUCKY_BALL_ZF = 1029;
  public static final int _REPORT_TYPE_MAIL = 325;
  public static final int _REPORT_TYPE_MAKEGIFT = 323;
  public static final int _REPORT_TYPE_MEMBER_VOUCHER_ZF = 1025;
  public static final int _REPORT_TYPE_MESSAGE = 204;
  public static final int _REPORT_TYPE_MVMIXING = 319;
  public static final int _REPORT_TYPE_OCEAN_ADVENTURE_ZF = 1030;
  public static final int _REPORT_TYPE_OUTOFMEMORY = 2;
  public static final int _REPORT_TYPE_PERSONAL = 203;
  public static final int _REPORT_TYPE_PLAYBACK = 301;
  /**
   * PUBLISHOK 375 belongs to the separate 374 to 376 run with TRACKCOMMENT and TRACKUPLOAD, not to
   * the 301 to 326 block.
   */
  public static final int _REPORT_TYPE_PUBLISHOK = 375;
  public static final int _REPORT_TYPE_PULLSOURCE = 221;
  public static final int _REPORT_TYPE_QC = 326;
  public static final int _REPORT_TYPE_RECORDMV = 318;
  public static final int _REPORT_TYPE_RECORDSONG = 311;
  public static final int _REPORT_TYPE_REGISTER = 202;
  public static final int _REPORT_TYPE_SEARCH = 308;
  public static final int _REPORT_TYPE_SEARCH_STAT = 501;
  public static final int _REPORT_TYPE_SENDFLOWERS = 303;
  public static final int _REPORT_TYPE_SETTING = 314;
  public static final int _REPORT_TYPE_SETTINGPAGE = 211;
  public static final int _REPORT_TYPE_SHARE = 306;
  public static final int _REPORT_TYPE_SHAREPAGE = 210;
  public static final int _REPORT_TYPE_SONGLIBRARY = 214;
  public static final int _REPORT_TYPE_SUPER_WINNER_ZF = 1026;
  public static final int _REPORT_TYPE_TRACKCOMMENT = 374;
  public static final int _REPORT_TYPE_TRACKSOURCE = 218;
  public static final int _REPORT_TYPE_TRACKUPLOAD = 376;
  public static final int _REPORT_TYPE_UGCINFO = 212;
  public static final int _REPORT_TYPE_UPLOAD = 305;
  public static final int _REPORT_TYPE_XIAOLABA_ZF = 1024;
  public static final int _REPORT_TYPE_XINGBI_BG = 1001;
  public static final int _REPORT_TYPE_XINGBI_DJ = 1011;
  public static final int _REPORT_TYPE_XINGBI_ZF = 1021;
  /**
   * Serializable is implemented although the class has no instance fields, so this fixed id covers
   * an empty serialized form.
   */
  private static final long serialVersionUID = 0L;
}
