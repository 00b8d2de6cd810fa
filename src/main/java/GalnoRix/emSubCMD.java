package GalnoRix;

import java.io.Serializable;

/**
 * The only sub-command here; value 1 is also used in PelvaLix.
 */
public class emSubCMD 
	implements Serializable
{
	// 子命令
	public static final int _CMD_SAVE = 1;
	private static final long serialVersionUID = 0L;
}
