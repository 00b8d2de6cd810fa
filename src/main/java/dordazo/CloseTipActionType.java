/*
 * Holds int codes for closing a tip: zero marks an invalid action, one positive, two negative.
 */
package dordazo;

import java.io.Serializable;

public class CloseTipActionType implements Serializable
{
	// 0 无效
	public static final int _E_CLOSE_TIP_ACTION_TYPE_INVALID = 0;
	public static final int _E_CLOSE_TIP_ACTION_TYPE_POSITIVE = 1;
	public static final int _E_CLOSE_TIP_ACTION_TYPE_NEGATIVE = 2;

	private static final long serialVersionUID = 0L;

}
