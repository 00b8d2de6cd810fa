/*
 * Holds one interface number, named for the system-message check.
 */
package seltanex;

import java.io.Serializable;

public class SYS_MSG_IF implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _SYS_MSG_CHECK_IF = 112200016;

}
