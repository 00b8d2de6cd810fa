/*
 * Holds the single VelteVik command code, 135, as a constant.
 */
package VelteVik;

import java.io.Serializable;

public class emCmd 
	implements Serializable
{
	// Cmd
	public static final int _CMD_BLACKLIST = 135;	
	private static final long serialVersionUID = 0L;
}
