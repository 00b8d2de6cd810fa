/*
 * Holds one static int constant, 0x111, which is 273 in decimal.
 */
package solvovan;

import java.io.Serializable;

public class emMainCmd implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	public static final int _MAIN_CMD_DETERMINE = 0x111;
}
