/*
 * Defines one int constant, the sub-command value for getting the floating layer.
 */
package torvavik;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
	private static final long serialVersionUID = 0L;


	public static final int _CMD_GET_FLOATING_LAYER = 0xa;
}
