/*
 * Two public int constants, 1 and 2, select a ranking type; the class holds no instance state.
 */
package selritix;

import java.io.Serializable;

public class SummerSurfingRankType implements Serializable {
    private static final long serialVersionUID = 0L;
    // @@ 送礼排行榜
    public static final int _E_SUMMER_SURFING_RANK_TYPE_GIFTER = 1;
    // @@ 房间排行榜
    public static final int _E_SUMMER_SURFING_RANK_TYPE_ROOM = 2;
}
