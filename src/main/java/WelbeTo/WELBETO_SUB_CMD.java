/*
 * Two sub-command codes, 1 and 2, kept as plain int constants.
 */
package WelbeTo;

import java.io.Serializable;

public class WELBETO_SUB_CMD implements Serializable
{
	public static final int _ENUM_CMD_ADD_FLOWER = 1;
	public static final int _ENUM_CMD_CANCEL_FLOWER = 2;

	private static final long serialVersionUID = 0L;
}
