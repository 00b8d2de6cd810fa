/*
 * Int codes 1 to 7 for what a punishment blocks, such as the whole account, live streaming, mail
 * or comments. They are compile-time constants, so their values are inlined into the classes that
 * use them.
 */
package valretor;

import java.io.Serializable;

/**
 * 处罚类型
 */
public class PUNISH_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _PUNISH_TYPE_BAN_ACCOUNT = 1; // 封账号
    public static final int _PUNISH_TYPE_BAN_LIVE = 2; // 封直播
    public static final int _PUNISH_TYPE_BAN_MAIL = 3; // 封站内信
    public static final int _PUNISH_TYPE_BAN_COMMENT = 4; // 封评论
    public static final int _PUNISH_TYPE_BAN_LIVE_CONN_MIKE = 5; // 禁连麦
    public static final int _PUNISH_TYPE_BAN_KTV_LIVE = 6; // 封K歌播
    public static final int _PUNISH_TYPE_BAN_KTV_MIKE = 7; // 封K歌连麦
}
