/*
 * Bit values for the request's target_mask field. The values 1 and 2 occupy separate bits, so
 * setting both gives 3, while 0 sets no bit.
 */
package dranotro;

import java.io.Serializable;

public class RankTargetMask implements Serializable {
    private static final long serialVersionUID = 0;

    public static final int _RANK_TARGET_MASK_INVALID = 0;
    // 榜单
    public static final int _RANK_TARGET_MASK_RANK_LIST = 1;
    // 具体人的排名细节
    public static final int _RANK_TARGET_MASK_RANK_DETAIL = 2;
}
