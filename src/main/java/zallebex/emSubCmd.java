/*
 * Declares four int constants whose values run consecutively from 10 to 13.
 */
package zallebex;

import java.io.Serializable;

public class emSubCmd
implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CMD_PAY_REPORT = 10;
	public static final int _CMD_OPEN_ALBUM = 11;
	public static final int _CMD_JOIN_UNION = 12;
	public static final int _CMD_EXIT_UNION = 13;
}
