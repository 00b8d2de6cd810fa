/*
 * Holds one int constant, 272, named as the main purchase command.
 */
package shop_purchase;

import java.io.Serializable;

public class MainCmd implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_PURCHASE = 272;
}
