/*
 * Holds integer codes for rank-level categories as plain constants; the class carries no state.
 */
package galnevel;

import java.io.Serializable;

/**
 * @brief 段位排名分类标识
 */
public final class EmLevelRankType implements Serializable {
    /**
     * Code 0 sits apart from the six named levels, which run from 1 for king down to 6 for bronze.
     */
    public static final int _ENUM_RANK_LEVEL_TOTAL = 0;
    /**
     * 王者
     */
    public static final int _ENUM_RANK_LEVEL_KING = 1;
    /**
     * 钻石
     */
    public static final int _ENUM_RANK_LEVEL_DIAMOND = 2;
    /**
     * 白金
     */
    public static final int _ENUM_RANK_LEVEL_PLATINUM = 3;
    /**
     * 黄金
     */
    public static final int _ENUM_RANK_LEVEL_GOLD = 4;
    /**
     * 白银
     */
    public static final int _ENUM_RANK_LEVEL_SILVER = 5;
    /**
     * 青铜
     */
    public static final int _ENUM_RANK_LEVEL_BRONZE = 6;
}
