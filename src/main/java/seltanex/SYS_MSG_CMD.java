/*
 * Holds two command numbers: main command 147 and sub command 11, which is named for the check
 * call.
 */
package seltanex;

import java.io.Serializable;

public class SYS_MSG_CMD implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _MAIN_CMD_SYS_MSG = 147;
	public final static int _CMD_SYS_MSG_CHECK = 11;

}
