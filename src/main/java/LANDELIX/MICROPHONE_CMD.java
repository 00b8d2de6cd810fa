/*
 * Holds three integer command constants as static fields on a class with no instance state.
 */
package LANDELIX;

import java.io.Serializable;

public class MICROPHONE_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CMD_QUEYR = 1;
	public static final int _CMD_ORDER = 2;
	public static final int _MAIN_CMD_MICROPHONE = 256;
}
