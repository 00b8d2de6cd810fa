/*
 * Defines the single PelvaLix main command number as a constant.
 */
package PelvaLix;

import java.io.Serializable;

public class emMainCMD 
	implements Serializable
{
	// Main命令
	public static final int _PELVALIX_MAIN_CMD = 137;	
	private static final long serialVersionUID = 0L;
}
