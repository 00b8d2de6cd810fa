/*
 * RetCode groups int result codes: 0 and three negative values from -32000 to -32002.
 */
package shop_pay;

import java.io.Serializable;

public class RetCode implements Serializable
{

	private static final long serialVersionUID = 0l;
	public static final int _OK = 0;
	public static final int _ERR_NOT_EXIST = -32000;
	public static final int _ERR_SERVICE_EXCEPTION = -32001;
	public static final int _ERR_ARG_ERROR = -32002;

}
