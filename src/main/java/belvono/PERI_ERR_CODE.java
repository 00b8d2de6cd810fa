/*
 * Holds five int constants, -8001 through -8005 in steps of one. The class is Serializable but has
 * no instance state.
 */
package belvono;

import java.io.Serializable;

public class PERI_ERR_CODE implements Serializable
{
	private static final long serialVersionUID = 0;

	public static final int _PERI_PRICE_CONF_ERR = -8001;

	public static final int _PERI_GET_ORDER_ERR = -8002;

	public static final int _PERI_ORDER_NOT_EXIST = -8003;

	public static final int _PERI_ORDER_STATE_ERR = -8004;

	public static final int _PERI_SALE_NO_BEGIN = -8005;

}
