package garravan;

import java.io.Serializable;

/**
 * 提现状态
 */
public final class emWithdrawStatus implements Serializable {
	/**
	 * 提现受理成功
	 */
	public static final int _EM_WITHDRAW_STATUS_WITHDRAW_SUCC = 0x1;

	/**
	 * 打款成功
	 */
	public static final int _EM_WITHDRAW_STATUS_PAY_SUCC = 0x2;

	/**
	 * 打款失败
	 */
	public static final int _EM_WITHDRAW_STATUS_PAY_FAIL = 0x3;

	/**
	 * 快付打款成功
	 */
	public static final int _EM_WITHDRAW_STATUS_KUAI_FU_PAY_SUCC = 0x4;

	/**
	 * 快付打款失败
	 */
	public static final int _EM_WITHDRAW_STATUS_KUAI_FU_PAY_FAIL = 0x5;
}
