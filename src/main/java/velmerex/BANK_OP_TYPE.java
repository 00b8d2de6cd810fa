/*
 * Three-digit operation codes that form the middle group of the nine-digit codes in
 * BANK_BUSINESS_TYPE. For example, TRANSFER 120 sits in 102120102.
 */
package velmerex;

import java.io.Serializable;

public class BANK_OP_TYPE implements Serializable {
	private static final long serialVersionUID = 0L;
	// 定义类的属性
	public static final int _E_BANK_OP_TYPE_WITHDRAW = 140; // 提现
	public static final int _E_BANK_OP_TYPE_PHONE_RECHARGE = 150; // 手机充值
	public static final int _E_BANK_OP_TYPE_PURCHASE_EXTRA = 172; // 额外购买
	public static final int _E_BANK_OP_TYPE_REFUND = 160; // 退款
	public static final int _E_BANK_OP_TYPE_EXCHANGE = 130; // 兑换
	public static final int _E_BANK_OP_TYPE_RECHARGE = 170; // 充值
	/**
	 * The value 900 also appears as the leading group of BANK_BUSINESS_TYPE codes such as
	 * 900171102, and as the middle group of 104900104.
	 */
	public static final int _E_BANK_OP_TYPE_SYSTEM_RECHARGE = 900; // 系统充值
	public static final int _E_BANK_OP_TYPE_CONSUME = 180; // 消费
	public static final int _E_BANK_OP_TYPE_TRANSFER = 120; // 转账
	public static final int _E_BANK_OP_TYPE_PURCHASE = 171; // 购买
	public static final int _E_BANK_OP_TYPE_QUERY = 100; // 查询

}
