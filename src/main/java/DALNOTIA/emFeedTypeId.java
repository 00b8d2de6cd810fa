/*
 * Integer ids for kinds of feed content. The values are not contiguous: 1 to 3 and 5 to 9 are
 * used, 4 is absent, and the two KTV ids jump to 26 and 27. Code using them cannot treat them as a
 * dense range.
 */
package DALNOTIA;

import java.io.Serializable;

public class emFeedTypeId
    implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** UGC作品 */
    public static final int _FEED_TYPE_UGC = 1;

    public static final int _FEED_TYPE_COMPETETION = 2;

    public static final int _FEED_TYPE_MARKET = 3;

    /** 用户相册 */
    public static final int _FEED_TYPE_USER_ALBUM = 5;

    /** 推荐单曲 */
    public static final int _FEED_TYPE_RECOMMEND_SONG = 6;

    /** 推荐用户 */
    public static final int _FEED_TYPE_RECOMMEND_USER = 7;

    /** 直播类型 */
    public static final int _FEED_TYPE_LIVE = 8;

    /** 演出类型 */
    public static final int _FEED_TYPE_SHOW = 9;

    /** ktv聚会 */
    public static final int _FEED_TYPE_FRIEND_KTV = 26;

    /** ktv上麦 */
    public static final int _FEED_TYPE_FRIEND_KTV_MIKE = 27;
}
