/*
 * Defines integer codes for where something came from, as named constants only. The class has no
 * instance state, so the codes are used directly as plain ints.
 */
package ralvibex;

import java.io.Serializable;

public class SourceFromType implements Serializable {
    public static final int _E_SOURCE_FROM_FRIEND_KTV_PK = 101;
    public static final int _E_SOURCE_FROM_DIAL_LOTTERY = 102;
    //摩天轮
    public static final int _E_SOURCE_FROM_FERRIS_WHEEL = 103;
    //热气球
    public static final int _E_SOURCE_FROM_HOT_AIR_BALLON = 104;
    //直播主播小时榜
    public static final int _E_SOURCE_FROM_LIVE_ANCHOR_HOUR_RANK = 105;
    //直播PK
    public static final int _E_SOURCE_FROM_LIVE_PK = 106;
    //幸运球
    public static final int _E_SOURCE_FROM_LUCKY_BALL = 107;
    public static final int _E_SOURCE_FROM_LUCKY_GAME = 108;
    public static final int _E_SOURCE_FROM_LUCKY_GIFT = 109;
    public static final int _E_SOURCE_FROM_HAPPY_FARM = 110;
    //超级抽奖
    public static final int _E_SOURCE_FROM_SUPER_WINNER_LOTTERY = 111;
    /**
     * Starts a separate 2xx run, outside the consecutive 101 to 111 values above.
     */
    public static final int _E_SOURCE_FROM_RALROZA_MONTH_PROCESS = 201;
    private static final long serialVersionUID = 0L;
}
