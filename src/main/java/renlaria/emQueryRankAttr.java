/*
 * Defines two bit flags, 1 and 16 (1 << 4), which give 17 when combined with OR.
 */
package renlaria;

import java.io.Serializable;

public class emQueryRankAttr implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 需要返回额外的数据
     */
    public static final int _EM_NEED_EXTRA_DATA = 1;
    /**
     * 需要排行榜 total rank数量
     */
    public static final int _EM_NEED_TOTAL_RANK = 1 << 4;

}
