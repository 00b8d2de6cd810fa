/*
 * Holds flag constants for a single int mask: each value is a distinct power of two, covering bits
 * 0 through 30 once each, so flags combine with | and are tested with &. For example
 * _KGE_UGC_MASK_VIDEO | _KGE_UGC_MASK_HQ gives 1 + 536870912 = 536870913, and (mask &
 * _KGE_UGC_MASK_HQ) != 0 then holds.
 */
package QUANENIX;

import java.io.Serializable;

public class KGE_UGC_MASK_BIT
  implements Serializable
{
  public static final int _KGE_UGC_MASK_AUDIO_TO_VIDEO = 8388608;
  public static final int _KGE_UGC_MASK_BACK_MUSIC = 4096;
  public static final int _KGE_UGC_MASK_BANNED_SONG = 134217728;
  public static final int _KGE_UGC_MASK_BEST_30S = 1024;
  public static final int _KGE_UGC_MASK_DEL = 1048576;
  public static final int _KGE_UGC_MASK_FORBID_LYRIC = 268435456;
  public static final int _KGE_UGC_MASK_HC_FAVORED_SONG = 65536;
  public static final int _KGE_UGC_MASK_HC_FAVOR_SONG = 16384;
  public static final int _KGE_UGC_MASK_HC_FIN_SONG = 32768;
  public static final int _KGE_UGC_MASK_HC_HALF_SONG = 8192;
  /**
   * Bit 30 is the highest in use; bit 31 is the int sign bit, so a further flag there would be a
   * negative value.
   */
  public static final int _KGE_UGC_MASK_HEAT = 1073741824;
  public static final int _KGE_UGC_MASK_HOOK_DUET = 4194304;
  public static final int _KGE_UGC_MASK_HQ = 536870912;
  public static final int _KGE_UGC_MASK_KTV_ROOM = 33554432;
  public static final int _KGE_UGC_MASK_QC_SONG = 131072;
  public static final int _KGE_UGC_MASK_RAP_SONG = 2097152;
  /**
   * The SAFE_ constants take the contiguous bits 1 to 7, from SAFE_DENY at 2 up to SAFE_RESERVE3
   * at 128.
   */
  public static final int _KGE_UGC_MASK_SAFE_AUDITING = 8;
  public static final int _KGE_UGC_MASK_SAFE_DENY = 2;
  public static final int _KGE_UGC_MASK_SAFE_NO_RECOMMEND = 32;
  public static final int _KGE_UGC_MASK_SAFE_OK = 4;
  public static final int _KGE_UGC_MASK_SAFE_RESERVE2 = 64;
  public static final int _KGE_UGC_MASK_SAFE_RESERVE3 = 128;
  public static final int _KGE_UGC_MASK_SAFE_SELF_SEE = 16;
  public static final int _KGE_UGC_MASK_SEGMENT = 67108864;
  public static final int _KGE_UGC_MASK_SETED_PUBLIC = 524288;
  public static final int _KGE_UGC_MASK_SUPPORT_DUET = 16777216;
  public static final int _KGE_UGC_MASK_TOP_SONG = 262144;
  public static final int _KGE_UGC_MASK_USER_ALL_FRIENDS_SEE = 512;
  public static final int _KGE_UGC_MASK_USER_PRIVATE = 2048;
  public static final int _KGE_UGC_MASK_USER_SETTING_SELF_SEE = 256;
  public static final int _KGE_UGC_MASK_VIDEO = 1;
  private static final long serialVersionUID = 0L;
}
