/*
 * Holds the int codes stored in TableCashIncome.iCheckStatus: 0 waiting for a check, 1 check
 * passed, 2 mismatch repaired and 3 mismatch not repaired.
 */
package jallerix;

import java.io.Serializable;

/**
 * 收入状态
 * 
 */
public class CASH_INCOME_CHECK_STATUS implements Serializable
{
	private static final long serialVersionUID = 0;
	
	/**
	 * Equals the 0 that TableCashIncome constructors put in iCheckStatus when they are given no
	 * status.
	 */
	public static final int _EM_INCOME_STATUS_WAIT_CHECK = 0;	/**  待检查*/
	public static final int _EM_INCOME_STATUS_CHECK_PASS = 1;	/** 检查通过*/
	public static final int _EM_INCOME_STATUS_REPAIR_OK = 2;	/** 不同，修复成功*/
	public static final int _EM_INCOME_STATUS_CHECK_FAIL = 3;	/** 不同，修复失败*/
	
	
}
