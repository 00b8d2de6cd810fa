/*
 * Holds a single int constant, 274, and no instance state.
 */
package shop_pay;

import java.io.Serializable;

public class MainCmd implements Serializable
{

	public static final int _MAIN_CMD_PAY = 274;
	private static final long serialVersionUID = 0L;
}
