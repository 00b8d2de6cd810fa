/*
 * Lists six distinct integer codes, 0 to 5, for rank types. They are consecutive codes rather than
 * bits, so OR would mix them up: 1 | 2 gives 3, which is already _GIFT_RANK_TYPE_SHOW.
 */
package welrivik;

import java.io.Serializable;

public final class emGiftRankType implements Serializable {
    public static final int _GIFT_RANK_TYPE_DAY = 0;
    public static final int _GIFT_RANK_TYPE_HOUR = 4;
    public static final int _GIFT_RANK_TYPE_MONTH = 2;
    public static final int _GIFT_RANK_TYPE_SHOW = 3;
    public static final int _GIFT_RANK_TYPE_WEEK = 1;
    public static final int _RECEIVER_RANK_TYPE_HOUR = 5;
}
