/*
 * Int codes for the two account operations: 1 adds assets, 2 deducts them.
 */
package calvaza;

import java.io.Serializable;

public final class emAcctOpType implements Serializable {

	/**加资产*/
	public static final int _ENUM_ACCT_OP_TYPE_ADD = 1;
	/**扣资产*/
	public static final int _ENUM_ACCT_OP_TYPE_SUB = 2;
}
