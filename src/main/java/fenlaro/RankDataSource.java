/*
 * Groups int codes for ranking data sources as public constants; the class has no instance fields.
 */
package fenlaro;

import java.io.Serializable;

public class RankDataSource implements Serializable {
    /**
     * Eleven codes are defined, and they are neither contiguous nor ordered, so match them by
     * exact value rather than by range or position.
     */
    public static final int _E_RANK_DATA_SOURCE_KTV_GIFT_FLOWER = 395;
    public static final int _E_RANK_DATA_SOURCE_KTV_GIFT_KB = 54;
    public static final int _E_RANK_DATA_SOURCE_KTV_KEEP_MIC = 58;
    public static final int _E_RANK_DATA_SOURCE_LIVE_GIFT_FLOWER = 464;
    public static final int _E_RANK_DATA_SOURCE_LIVE_GIFT_KB = 55;
    public static final int _E_RANK_DATA_SOURCE_LIVE_SONG_FLOWER = 476;
    public static final int _E_RANK_DATA_SOURCE_LIVE_SONG_GIFT_KB = 57;
    public static final int _E_RANK_DATA_SOURCE_UGC_GIFT_KB = 56;
    public static final int _E_RANK_DATA_SOURCE_RALROZA_GIFT_TOTAL = 457;
    public static final int _E_RANK_DATA_SOURCE_RALROZA_KTV_TOTAL = 458;
    public static final int _E_RANK_DATA_SOURCE_RALROZA_LIVE_TOTAL = 459;
    private static final long serialVersionUID = 0;
}
