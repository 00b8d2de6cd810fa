package GalnoRix;

import java.io.Serializable;

public class emMainCMD 
	implements Serializable
{
	/**
	 * Same value, 137, as the main command in PelvaLix.
	 */
	public static final int _GALNORIX_MAIN_CMD = 137;	
	private static final long serialVersionUID = 0L;
}
