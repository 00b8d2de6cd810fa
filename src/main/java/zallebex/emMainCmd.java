/*
 * Declares one int constant, _MAIN_CMD_GRANT, and holds no instance state.
 */
package zallebex;

import java.io.Serializable;

public class emMainCmd
implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_GRANT = 288;
}
