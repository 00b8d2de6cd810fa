/*
 * Lists int error codes: 0 for unknown and negative values from -1001 to -1007 for specific
 * failures, with no instance state.
 */
package telretec;

import java.io.Serializable;

public class ErrorCode implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Only the unknown code is zero and every failure code listed here is negative, so a check for
     * a value below zero matches each of the specific ones.
     */
    public static final int _E_ERROR_CODE_UNKNOWN = 0;
    public static final int _E_ERROR_CODE_NO_CHANCE = -1001;	// / 引导助力活动 没有剩余次数
    public static final int _E_ERROR_CODE_ISSUE_GIFT_FAIL = -1002;	// / 下发礼物失败
    public static final int _E_ERROR_CODE_DB_ERR = -1003;	// / db出错
    public static final int _E_ERROR_CODE_CACHE_ERR = -1004;	// / cache出错
    public static final int _E_ERROR_CODE_SERVER_ERR = -1005;	// / server出错
    public static final int _E_ERROR_CODE_DEP_SERVER_ERR = -1006;	// / DepServer出错
    public static final int _E_ERROR_CODE_NO_AD_CHANCE = -1007;	// / 引导助力活动 没有剩余次数(激励广告)
}
