/*
 * Names the sub-command codes 0 to 4: get, add, favor, get number and batch get, with the
 * constants listed out of numeric order.
 */
package FENTAZO;

import java.io.Serializable;

public class SUB_CMD
	implements Serializable
{
	public static final int _E_SUB_CMD_ADD = 1;
	public static final int _E_SUB_CMD_FAVOR = 2;
	public static final int _E_SUB_CMD_GET = 0;
	public static final int _E_SUB_CMD_GET_NUM = 3;
	public static final int _E_SUB_CMD_BATCH_GET = 4;
	private static final long serialVersionUID = 0L;
}
