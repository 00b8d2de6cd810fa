/*
 * Holds a single static int constant whose value is 1.
 */
package solvovan;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
	private static final long serialVersionUID = 0L;
	
	public static final int _SUBCMD_DETERMINEL = 1;
}
