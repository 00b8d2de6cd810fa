/*
 * Integer codes for online rank type: 0 for audience rank and 1 for anchor rank.
 */
package welneza;

import java.io.Serializable;

public final class emOnlineRankType implements Serializable {
    public static final int _ENUM_LIVE_ANCHOR_ONLINE_RANK = 1;
    public static final int _ENUM_LIVE_AUDIENCE_ONLINE_RANK = 0;
}
