/*
 * Rank update reasons: 1 for gift rank and 2 for gift total.
 */
package dorlevel;

import java.io.Serializable;

public final class emRankUpdateReason implements Serializable {
    public static final int _ENUM_RANK_UPDATE_REASON_GIFT_RANK = 1;
    public static final int _ENUM_RANK_UPDATE_REASON_GIFT_TOTAL = 2;
}
