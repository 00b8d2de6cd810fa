/*
 * Integer codes 0 through 3 for the reconciliation state of a ledger entry; they are declared out
 * of numeric order.
 */
package velmerex;

import java.io.Serializable;

public class BANK_CHECK_STATUS implements Serializable {
	private static final long serialVersionUID = 0L;
	// 定义类的属性
	public static final int _E_BANK_CHECK_STATUS_CHECK_FAIL = 3; // 核账不通过
	public static final int _E_BANK_CHECK_STATUS_WAIT_CHECK = 0; // 待核账
	public static final int _E_BANK_CHECK_STATUS_CHECK_PASS = 1; // 核账通过
	public static final int _E_BANK_CHECK_STATUS_REPAIR_OK = 2; // 核账补单成功

}
