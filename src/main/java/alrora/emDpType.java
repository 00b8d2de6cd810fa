/*
 * Three int type codes, 1 to 3, held as compile-time constants with no instance state.
 */
package alrora;

import java.io.Serializable;

/**
 * 主播类型
 */
public final class emDpType implements Serializable {
    public static final int _EM_DP_TYPE_PLATFORM_ANCHOR = 1;//普通主播
    public static final int _EM_DP_TYPE_GUILD_ANCHOR = 2;//工会主播
    public static final int _EM_DP_TYPE_NORMAL_USER = 3;//普通用户
}
