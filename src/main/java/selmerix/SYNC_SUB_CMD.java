/*
 * Holds sub command number 2, named for the sync-data call.
 */
package selmerix;

import java.io.Serializable;

public class SYNC_SUB_CMD implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _SYNC_SUB_CMD_SYNC_DATA = 2;

}
