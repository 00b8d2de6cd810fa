/*
 * Bit flags for extra message options. Each value is a distinct power of two, from 1 up to 524288
 * (bit 19), so several flags can be combined into one int mask with bitwise OR and tested with
 * AND. For example, allowing friend mail (1) and official mail (2) gives the mask 3. Testing 3
 * against the like flag gives 3 & 512 = 0, so likes are not set. The order of declaration does not
 * matter: the download flag (32) is declared before the listen flag (64).
 */
package selmevio;

import java.io.Serializable;

/**
 * 消息接收扩展
 */
public class EXTRA_MSG_OPTIONS_V2 implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 陌生人私信通知
     */
    public static final int _E_EXTRA_MSG_STRANGER_MAIL_SWITCH = 524288;

    /**
     * 陌生人私信
     */
    public static final int _E_EXTRA_MSG_STRANGER_MAIL = 262144;

    /**
     * 分享
     */
    public static final int _E_EXTRA_MSG_SHARE = 131072;

    /**
     * 直播间邀请
     */
    public static final int _E_EXTRA_MSG_LIVE_INVITE = 65536;

    /**
     * 房间邀请
     */
    public static final int _E_EXTRA_MSG_ROOM_INVITE = 32768;

    /**
     * 功能推荐
     */
    public static final int _E_EXTRA_MSG_FEATURE_ROOM = 16384;

    /**
     * 热门作品
     */
    public static final int _E_EXTRA_MSG_HOT_WORKS = 8192;

    /**
     * 功能消息通知
     */
    public static final int _E_EXTRA_MSG_FEATURE_WORKS = 4096;

    /**
     * 自动发表
     */
    public static final int _E_EXTRA_MSG_PUBLISH = 2048;

    /**
     * 自动合唱
     */
    public static final int _E_EXTRA_MSG_CHORUS = 1024;

    /**
     * 接收点击(点赞)通知
     */
    public static final int _E_EXTRA_MSG_LIKE = 512;

    /**
     * 允许其它用户收藏
     */
    public static final int _E_EXTRA_MSG_COLLECT = 256;

    /**
     * 允许其它用户访问过我
     */
    public static final int _E_EXTRA_MSG_VISIT_PAGE = 128;

    /**
     * 允许其它用户下载歌曲
     */
    public static final int _E_EXTRA_MSG_DOWNLOAD = 32;

    /**
     * 允许其它用户听歌曲
     */
    public static final int _E_EXTRA_MSG_LISTEN = 64;

    /**
     * 接收别人评论通知
     */
    public static final int _E_EXTRA_MSG_COMMENT_v2 = 4;

    /**
     * 接收别人关注通知
     */
    public static final int _E_EXTRA_MSG_FOLLOWED_v2 = 8;

    /**
     * 接收好友私信通知
     */
    public static final int _E_EXTRA_MSG_FRIEND_MAIL = 1;

    /**
     * 接收官方私信通知
     */
    public static final int _E_EXTRA_MSG_OFFICAL_MAIL = 2;

}
