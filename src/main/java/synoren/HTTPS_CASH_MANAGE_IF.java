/*
 * Holds five public int constants, with comments marking two of them as placing an order and
 * checking recharge status. The class carries no instance state or behavior.
 */
package synoren;

import java.io.Serializable;

public class HTTPS_CASH_MANAGE_IF implements Serializable {
	private static final long serialVersionUID = 0;

	public static final int _IF_HTTPS_PAYPAL = 115000831;
	public static final int _IF_HTTPS_MIDAS_WITHDRAW = 115203020;
	public static final int _IF_HTTPS_MIDAS_GET_STATUS = 115203021;
	public static final int _IF_HTTPS_ODEO_PURCHASE = 129990326; // 下单
	public static final int _IF_HTTPS_ODEO_CHECK_STATUS = 130100071; // 查询充值状态
}
