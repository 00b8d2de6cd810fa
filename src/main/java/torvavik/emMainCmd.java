/*
 * Defines one int constant, the main command value named for the floating layer.
 */
package torvavik;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
	private static final long serialVersionUID = 0L;


	public static final int _MAIN_CMD_FLOATING_LAYER = 0x3A87E;
}
