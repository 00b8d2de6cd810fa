package garravan;

import java.io.Serializable;

/**
 * JOOX提现状态
 */
public final class emJooxWithdrawStatus implements Serializable {
	/**
	 * 初始状态
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_NONE = 0x0;

	/**
	 * 提现受理
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_WITHDRAW_STATUS = 0x1;

	/**
	 * 审核通过
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_OPERATER_APPROVAL = 0x2;

	/**
	 * 审核拒绝
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_OPERATER_REJECT = 0x3;

	/**
	 * 已打款
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_PAY_SUCC = 0x4;

	/**
	 * 打款失败
	 */
	public static final int _EM_JOOX_WITHDRAW_STATUS_PAY_FAIL = 0x5;
}
