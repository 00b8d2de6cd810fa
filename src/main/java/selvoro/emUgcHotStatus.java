/*
 * Int codes 0 to 3 for a hot-list status, where 0 marks an invalid value and 1 to 3 follow the
 * list from before to after.
 */
package selvoro;

import java.io.Serializable;

public class emUgcHotStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _EM_UGC_HOT_STATUS_INVALID = 0;//无效值
    public static final int _EM_UGC_HOT_STATUS_UN_HOT = 1;  // 没有热榜
    public static final int _EM_UGC_HOT_STATUS_IS_HOT = 2;  // 正在热榜
    public static final int _EM_UGC_HOT_STATUS_END_HOT = 3;  // 结束热榜
}
