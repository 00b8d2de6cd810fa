/*
 * Defines the two VelteVik sub-commands: 1 to set and 2 to get.
 */
package VelteVik;

import java.io.Serializable;

public class emSubCmd 
	implements Serializable
{
	// 子命令
	public static final int _SUBCMD_SET = 1;
	public static final int _SUBCMD_GET = 2;
	private static final long serialVersionUID = 0L;
}
