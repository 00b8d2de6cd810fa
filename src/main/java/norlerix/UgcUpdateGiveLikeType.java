/*
 * Defines consecutive int codes 0 to 3 as constants. Code 0 equals the default value of
 * UpdateGiveLikeData.iOperateType.
 */
package norlerix;

import java.io.Serializable;

public class UgcUpdateGiveLikeType implements Serializable {
    private static final long serialVersionUID = 0;
    // 点赞数操作类型
    public static final int _E_UGC_UPDATE_GIVE_LIKE_NULL = 0;
    public static final int _E_UGC_UPDATE_GIVE_LIKE_ADD = 1;     // 点赞加1
    public static final int _E_UGC_UPDATE_GIVE_LIKE_DEL = 2;     // 点赞减1
    public static final int _E_UGC_UPDATE_GIVE_LIKE_MAX = 3;
}
