package garravan;

import java.io.Serializable;

/**
 * 提现合同状态
 */
public final class emWithdrawContractStatus implements Serializable {
	/**
	 * 初始状态
	 */
	public static final int _EM_WITHDRAW_CONTRACT_STATUS_NONE = 0x0;

	/**
	 * 初始化
	 */
	public static final int _EM_WITHDRAW_CONTRACT_STATUS_INIT = 0x1;

	/**
	 * 创建供应商
	 */
	public static final int _EM_WITHDRAW_CONTRACT_STATUS_CREATE_SUPPLIER = 0x2;

	/**
	 * 创建合同
	 */
	public static final int _EM_WITHDRAW_CONTRACT_STATUS_CREATE_CONTRACT = 0x3;
}
