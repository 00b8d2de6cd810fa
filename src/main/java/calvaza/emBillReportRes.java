/*
 * Result codes for a bill report: 0 for success, 1 for failure.
 */
package calvaza;

import java.io.Serializable;

public final class emBillReportRes implements Serializable {

	/**上报成功*/
	public static final int _ENUM_BILL_REPORT_RES_SUCC = 0;
	/**上报失败*/
	public static final int _ENUM_BILL_REPORT_RES_FAIL = 1;
}
