/*
 * Pay channel codes as int constants 1 to 4, declared out of order; BankInfo.emPayChannel defaults
 * to 0, matching none.
 */
package garravan;

import java.io.Serializable;

/**
 * 支付渠道
 */
public final class emPayChannel implements Serializable {
	public static final int _EM_PAY_CHANNEL_CURRENCXIE = 0x2;

	public static final int _EM_PAY_CHANNEL_KUAI_FU_BANK = 0x1;

	public static final int _EM_PAY_CHANNEL_AIRWALLEX = 0x3;

	/**
	 * 微信电子钱包
	 */
	public static final int _EM_PAY_CHANNEL_WX_DIB = 0x4;
}
