/*
 * Collects int command codes as constants: one main command, 512, and five sub commands numbered 1
 * through 5. The class holds no instance state.
 */
package OBDELIA;

public class ECMD implements java.io.Serializable {
    //MainCmd定义
    public static final int _MAIN_CMD_GIFT_SONG_LIST_RANK = 512;
    //SubCmd定义
    public static final int _CMD_SONG_LIST_GIFT_RANK = 1;    //点歌榜
    public static final int _CMD_SONG_GIFT_RANK = 2;    //单歌的礼物榜
    public static final int _CMD_SONG_GIFT_DETAIL = 3;    //单歌的贡献值的详情
    public static final int _CMD_CUR_SONG_INFO = 4;    //当前歌曲信息更新
    public static final int _CMD_BATCH_GET_SONG_GIFT_RANK = 5;    //批量获取歌曲礼物榜
    private static final long serialVersionUID = 0L;

}
