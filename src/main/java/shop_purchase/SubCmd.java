/*
 * Int constants 16 to 19 for the four purchase query sub-commands. They reuse numbers from
 * shop_pay.SubCmd, so each set is read within its own package.
 */
package shop_purchase;

import java.io.Serializable;

public class SubCmd implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CMD_QUERY_WITH_ID = 16;
	public static final int _CMD_QUERY_BY_UIN = 17;
	public static final int _CMD_QUERY_BY_ALBUM = 18;
	public static final int _CMD_QUERY_PAY_NUM = 19;
}
