/*
 * Selects how bills are queried: 0 by bill number, 1 by date.
 */
package calvaza;

import java.io.Serializable;

public final class emQueryBillType implements Serializable {

	/**按单号查询*/
	public static final int _QUERY_BILL_TYPE_BILL_NO = 0;
	/**按日期查询*/
	public static final int _QUERY_BILL_TYPE_DATE = 1;
}
