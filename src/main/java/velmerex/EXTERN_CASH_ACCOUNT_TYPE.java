/*
 * Lists the int codes for external cash account types, 0 for undefined and 1 to 3 for named
 * services, referred to by ExternCashAccountInfo.uExtAccountType.
 */
package velmerex;

import java.io.Serializable;

public class EXTERN_CASH_ACCOUNT_TYPE implements Serializable
{
	private static final long serialVersionUID = 0;
	// 未定义
	public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_UNKNOW = 0;
	// Paypal
	public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_PAYPAL = 1;
	// 空中云汇
	public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_AIRWALLEX = 2;
	// 派安盈
	public static final int _E_EXTERN_CASH_ACCOUNT_TYPE_PAYONEER = 3;
}
