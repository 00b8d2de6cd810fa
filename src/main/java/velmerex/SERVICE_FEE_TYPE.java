/*
 * Groups two int fee-type constants, 1 and 2, in a class that holds no instance state.
 */
package velmerex;

import java.io.Serializable;

public class SERVICE_FEE_TYPE implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _E_SERVICE_FEE_TYPE_RATE = 1;//费率：扣取一定的费率
	public static final int _E_SERVICE_FEE_TYPE_TIMES = 2;//次数：需要扣取额外金额
}
