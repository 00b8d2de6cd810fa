/*
 * Groups the ranking service's command numbers as plain int constants, and nothing checks that a
 * value in use is one of them.
 */
package dranotro;

import java.io.Serializable;

public class ROOM_RANKING_SVR_CMD implements Serializable {
    private static final long serialVersionUID = 0;

    // 获取主播获得送礼小时榜
    public static final int _E_CMD_GET_STREAMER_HOURLY_GIFT_RANKING = 1;
    // 判断主播榜单红点展示
    public static final int _E_CMD_GET_STREAMER_RANKING_REDDOT = 2;
    // 主播榜服务的命令字
    public static final int _E_CMD_ROOM_RANKING_SVR = 257;
}
