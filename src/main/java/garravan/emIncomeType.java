package garravan;

import java.io.Serializable;

/**
 * 收入类型
 */
public final class emIncomeType implements Serializable {
	/**
	 * 基础收益
	 */
	public static final int _EM_INCOME_TYPE_BASE_DPS = 0x1;

	/**
	 * 返利
	 */
	public static final int _EM_INCOME_TYPE_REFUND = 0x2;

	/**
	 * 项目结算
	 */
	public static final int _EM_INCOME_TYPE_PROJECT = 0x3;

	/**
	 * 直播间任务结算
	 */
	public static final int _EM_INCOME_TYPE_LIVE_TASK = 0x4;

	/**
	 * 兑换代币
	 */
	public static final int _EM_INCOME_TYPE_EXCHANGE = 0x5;
}
