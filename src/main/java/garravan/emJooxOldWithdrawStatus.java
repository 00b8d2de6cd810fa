package garravan;

import java.io.Serializable;

/**
 * JOOX提现状态(旧)
 */
public final class emJooxOldWithdrawStatus implements Serializable {
	/**
	 * 待处理
	 */
	public static final int _EM_JOOX_OLD_WITHDRAW_STATUS_PENDING = 0x0;

	/**
	 * 成功
	 */
	public static final int _EM_JOOX_OLD_WITHDRAW_STATUS_SUCCESS = 0x1;

	/**
	 * 失败
	 */
	public static final int _EM_JOOX_OLD_WITHDRAW_STATUS_FAILED = 0x2;
}
