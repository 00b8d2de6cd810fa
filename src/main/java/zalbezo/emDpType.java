/*
 * Defines three int type constants numbered 1 to 3, with no behaviour beyond the values.
 */
package zalbezo;

import java.io.Serializable;

public final class emDpType implements Serializable {
  public final static int _EM_DP_TYPE_PLATFORM_ANCHOR = 1; // 平台主播
  public final static int _EM_DP_TYPE_GUILD_ANCHOR = 2; // 公会主播
  public final static int _EM_DP_TYPE_NORMAL_USER = 3; // 普通用户
}
