/*
 * Int return codes: 0 for success and three negative values, -32000 to -32002, for the error cases
 * each constant names.
 */
package shop_purchase;

import java.io.Serializable;

public class RetCode implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _OK = 0;
	public static final int _ERR_NOT_EXIST = -32000;
	public static final int _ERR_SERVICE_EXCEPTION = -32001;
	public static final int _ERR_ARG_EXCEPTION = -32002;
}
