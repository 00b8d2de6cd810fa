/*
 * Integer codes for feed categories with the values 0, 2, 3 and 4; no constant here takes the
 * value 1.
 */
package DALNOTIA;

import java.io.Serializable;

public class emFeedType
    implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 好友动态 */
    public static final int _FEED_TYPE_REAL_TYPE_FRIEND = 0;

    /** 圈子动态 */
    public static final int _FEED_TYPE_REAL_TYPE_CIRCLE = 2;

    /** 推荐动态 */
    public static final int _FEED_TYPE_REAL_TYPE_RECOMM = 3;

    public static final int _FEED_TYPE_REAL_TYPE_MARKET = 4;
}
