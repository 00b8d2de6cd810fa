/*
 * Bit-mask flags for live stats, each a distinct power of two that can be combined with OR.
 */
package dorlevel;

import java.io.Serializable;

public final class emLiveStatsDataMask implements Serializable {
    /**
     * Zero sets no bit, so ALL is tested by equality, not by AND. For example, AUDIENCE_NUM|INCOME
     * gives 3.
     */
    public static final int _ENUM_LIVE_STATS_DATA_ALL = 0;
    public static final int _ENUM_LIVE_STATS_DATA_AUDIENCE_NUM = 1;
    public static final int _ENUM_LIVE_STATS_DATA_INCOME = 2;
    public static final int _ENUM_LIVE_STATS_DATA_SHOW_DURATION_SEC = 4;
    public static final int _ENUM_LIVE_STATS_DTAT_COMMENT_USER_CNT = 8;
    public static final int _ENUM_LIVE_STATS_DATA_NEW_FANS_CNT = 16;
}
