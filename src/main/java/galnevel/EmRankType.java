package galnevel;

import java.io.Serializable;

/**
 * @brief 榜单类型
 */
public final class EmRankType implements Serializable {
    /**
     * 最高段位榜
     */
    public static final int _ENUM_RANK_TYPE_BEST_LEVEL = 0;
    /**
     * 胜场榜
     */
    public static final int _ENUM_RANK_TYPE_TOP_WINNER = 1;
    /**
     * 最活跃榜
     */
    public static final int _ENUM_RANK_TYPE_MOST_ACTIVE = 2;
}
