/*
 * Integer codes for fan gift ranking: none is 0, season is 1 and PK is 2.
 */
package galnevel;

import java.io.Serializable;

/**
 * @brief 粉丝礼物排名类型
 */
public final class EmFanGiftRankType implements Serializable {
    public static final int _ENUM_FAN_GIFT_RANK_TYPE_NONE = 0;
    public static final int _ENUM_FAN_GIFT_RANK_TYPE_SEASON = 1;
    public static final int _ENUM_FAN_GIFT_RANK_TYPE_PK = 2;
}
