/*
 * Names the integer codes 1 and 2 that WithdrawAccountInfo.iExtAccountType is meant to hold.
 */
package ralvevo;

import java.io.Serializable;

public class WITHDRAW_ACCOUNT_TYPE implements Serializable {

	private static final long serialVersionUID = 0L;

	// 提现帐号类型
	public static final int _E_WITHDRAW_ACCOUNT_TYPE_PAYPAL = 1; 

	public static final int _E_WITHDRAW_ACCOUNT_TYPE_AIRWALLEX = 2; 

}
