/*
 * A single refund type code, 201, kept as a compile-time int constant.
 */
package alrora;

import java.io.Serializable;

/**
 * 退款
 */
public final class emRefundType implements Serializable {
    public static final int _EM_REFUND_TYPE_WITHDRAW_REFUND = 201;//201:提现退款
}
