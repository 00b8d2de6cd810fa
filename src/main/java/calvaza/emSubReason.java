/*
 * Int codes 1 to 5 for why assets are deducted: withdrawal, exchange, expiry, welfare agency and
 * anchor studio.
 */
package calvaza;

import java.io.Serializable;

public final class emSubReason implements Serializable {

	/**提现*/
	public static final int _ENUM_SUB_REASON_WITHDRAW = 1;
	/**兑换*/
	public static final int _ENUM_SUB_REASON_EXCHANGE = 2;
	/**过期*/
	public static final int _ENUM_SUB_REASON_EXPIRE = 3;
	/**福利机构*/
	public static final int _ENUM_SUB_REASON_WELFARE_AGENCY = 4;
	/**主播工作室*/
	public static final int _ENUM_SUB_REASON_ANCHOR_STUDIO = 5;
}
