/*
 * Three refund scene codes, 1 to 3, as compile-time int constants. Two cover anchor withdrawals
 * and one covers a guild withdrawal.
 */
package alrora;

import java.io.Serializable;

/**
 * 退款场景
 */
public final class emRefundScene implements Serializable {
    public static final int _EM_REFUND_SCENE_JOOX_ANCHOR_WITHDRAW_REFUND_GEM = 1;//JOOX主播提现退款
    public static final int _EM_REFUND_SCENE_JOOX_ANCHOR_WITHDRAW_REFUND_DIAMOND = 2;//JOOX主播提现退钻
    public static final int _EM_REFUND_SCENE_JOOX_GUILD_WITHDRAW_REFUND_GEM = 3;//JOOX公会提现退款
}
