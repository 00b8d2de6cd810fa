/*
 * Lists the direction codes referred to by BankOperationData.uIoFlag: 1 for income and 2 for
 * payout.
 */
package velmerex;

import java.io.Serializable;

public class IO_FLAG implements Serializable
{
	private static final long serialVersionUID = 0;
	// 收入
	public static final int _E_IO_FLAG_INCOME = 1;
	// 支出
	public static final int _E_IO_FLAG_PAYOUT = 2;
}
