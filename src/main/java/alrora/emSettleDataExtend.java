/*
 * Thirteen extension keys numbered 1 to 13, held as compile-time int constants. Being ints, they
 * box to Integer and can serve as keys of the Integer-to-String mapExtend maps. Any amount or
 * percentage stored under them in such a map is therefore carried as a String.
 */
package alrora;

import java.io.Serializable;

public final class emSettleDataExtend implements Serializable {
    public static final int _EM_EXTEND_ACCOMPANY_SETTLE_AMT = 1;//陪玩结算金额
    public static final int _EM_EXTEND_ACCOMPANY_RAW_KB = 2;//陪玩的原始流水
    public static final int _EM_EXTEND_GUILD_TYPE = 3;//工会类型
    public static final int _EM_EXTEND_LIVE_INCOME = 4;//直播收入
    public static final int _EM_EXTEND_KTV_INCOME = 5;//KTV收入
    public static final int _EM_EXTEND_UGC_INCOME = 6;//UGC收入
    public static final int _EM_EXTEND_SELF_LIFTING_PERCENT = 7;//自提比例
    public static final int _EM_EXTEND_DP_V1_RAW_KB = 8;//dp1.0的原始流水
    public static final int _EM_EXTEND_DP_V1_AMT = 9;//dp1.0的金额
    public static final int _EM_EXTEND_DP_V2_RAW_KB = 10;//dp2.0的原始流水
    public static final int _EM_EXTEND_DP_V2_AMT = 11;//dp2.0的金额
    public static final int _EM_EXTEND_SELF_LIFTING_TYPE = 12;//自提方式
    public static final int _EM_EXTEND_GUILD_SERVICE_CHARGE = 13;//工会服务费
}
