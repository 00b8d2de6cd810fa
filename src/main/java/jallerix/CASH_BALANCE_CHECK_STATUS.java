/*
 * Holds the int codes for comparing a user's DB balance with their CKV balance: 1 when they match
 * and 2 when they differ.
 */
package jallerix;

import java.io.Serializable;

/**
 * 余额对帐状态定义
 * 
 */
public class CASH_BALANCE_CHECK_STATUS implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _EM_BALANCE_STATUS_CHECK_PASS = 1;	/** DB余额和CKV余额相同*/
	public static final int _EM_BALANCE_STATUS_CHECK_FAIL = 2;	/** DB余额和CKV余额不同*/

	
}
