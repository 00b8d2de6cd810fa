/*
 * Declares three public int constants, 0, 1 and 2, and no instance state; the value 0 equals the
 * default of SessionStatus.uSessionStatus.
 */
package welnorel;

import java.io.Serializable;

/*
 * session status.
 * 
 * */

public class emSessionStatus implements Serializable {

	private static final long serialVersionUID = 0L;

	/** session status.*/
	/** default status.*/
	public static final int _EM_SESSION_STATUS_DEFAULT    = 0x00000000;
	
	/** handling.*/
	public static final int _EM_SESSION_STATUS_HANDLING   = 0x00000001;
	
	/** build.*/
	public static final int _EM_SESSION_STATUS_BUILD      = 0x00000002;

}
