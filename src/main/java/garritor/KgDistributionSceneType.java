/*
 * Five int constants from 1 to 5: FEED, LIVE_TAB, REC_CONCERN, MAIL and GROUP in numeric order,
 * with none at 0.
 */
package garritor;

import java.io.Serializable;

public final class KgDistributionSceneType implements Serializable
{
    public static final int _KG_DISTRIBUTION_TYPE_GROUP = 5;
    public static final int _KG_DISTRIBUTION_TYPE_FEED = 1;
    public static final int _KG_DISTRIBUTION_TYPE_LIVE_TAB = 2;
    public static final int _KG_DISTRIBUTION_TYPE_MAIL = 4;
    public static final int _KG_DISTRIBUTION_TYPE_REC_CONCERN = 3;
}
