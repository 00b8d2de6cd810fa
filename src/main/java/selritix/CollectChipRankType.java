/*
 * Integer constants 1 to 4 naming the rank types of a card-collecting activity: gifter, KTV room,
 * live room and UGC; the class holds no instance state.
 */
package selritix;

import java.io.Serializable;

/**
 * 集卡活动榜单类型
 */
public class CollectChipRankType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_COLLECT_CHIP_RANK_TYPE_GIFTER = 1;
    public static final int _E_COLLECT_CHIP_RANK_TYPE_KTV_ROOM = 2;
    public static final int _E_COLLECT_CHIP_RANK_TYPE_LIVE_ROOM = 3;
    public static final int _E_COLLECT_CHIP_RANK_TYPE_UGC = 4;
}
