/*
 * Two monthly type codes, 1 and 2, kept as compile-time int constants.
 */
package alrora;

import java.io.Serializable;

/**
 * 月返补类型
 */
public final class emMonthPresentType implements Serializable {
    public static final int _EM_MONTH_PRESENT_JOOX = 1;//主播返补
    public static final int _EM_MONTH_PRESENT_JOOX_GUILD = 2;//工会返补
}
