/*
 * Defines four integer season-status codes: 0 for no season info, and 1 to 3 for before, during
 * and after the season.
 */
package galnevel;

import java.io.Serializable;

public final class EmSeasonStatus implements Serializable {
    /**
     * 无赛季信息
     */
    public static final int _EM_SEASON_STATUS_NONE = 0;
    /**
     * 赛季未开始
     */
    public static final int _EM_SEASON_STATUS_BEFORE = 1;
    /**
     * 赛季进行中
     */
    public static final int _EM_SEASON_STATUS_DURING = 2;
    /**
     * 赛季已结束
     */
    public static final int _EM_SEASON_STATUS_AFTER = 3;
}
