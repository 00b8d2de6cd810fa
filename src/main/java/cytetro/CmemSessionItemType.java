/*
 * Integer codes 1 to 12 naming the kinds of session entry, such as user chat, new follow,
 * unfollow, system and gift sessions. The class holds only constants.
 */
package cytetro;

import java.io.Serializable;

public class CmemSessionItemType implements Serializable {
    /**
     * No constant here uses 0, so an int left at its default of 0 matches none of these codes.
     */
    public static final int _CMEM_SESSION_TYPE_USER = 1; // 用户聊天
    public static final int _CMEM_SESSION_TYPE_K_HELPER = 2;
    public static final int _CMEM_SESSION_TYPE_NEW_FOLLOW = 3;
    public static final int _CMEM_SESSION_TYPE_UN_FOLLOW = 4; // 取消关注
    public static final int _CMEM_SESSION_TYPE_SYSTEM = 5; // 系统
    public static final int _CMEM_SESSION_TYPE_K_LIVE_HELPER = 6;
    public static final int _CMEM_SESSION_TYPE_RALROZA_HELPER = 7; // ralroza 小助手
    public static final int _CMEM_SESSION_TYPE_SPECIAL_FOLLOW_FEED = 8; // 特别关注动态
    public static final int _CMEM_SESSION_TYPE_FLOWER_GIFT = 9; // 鲜花礼物
    public static final int _CMEM_SESSION_TYPE_KB_GIFT = 10;
    public static final int _CMEM_SESSION_TYPE_GAME_CENTER = 11;
    public static final int _CMEM_SESSION_TYPE_SINGPAL_HELPER = 12;

    private static final long serialVersionUID = 0L;

}
