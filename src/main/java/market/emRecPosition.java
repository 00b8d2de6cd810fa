/*
 * Groups four int position constants with values 1 to 4; the class has no instance state.
 */
package market;

import java.io.Serializable;

public class emRecPosition implements Serializable {
	private static final long serialVersionUID = 0L;

	//UGC详情页
	public static final int _POS_UGC_DETAIL = 1;

	//KTV
	public static final int _POS_KTV = 2;

	//直播间
	public static final int _POS_LIVE = 3;

	//账户余额
	public static final int _POS_ACCOUNT_BALANCE = 4;

}
