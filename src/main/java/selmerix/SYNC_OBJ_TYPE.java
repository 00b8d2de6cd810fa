/*
 * Holds the sync type value 1, named for profile data.
 */
package selmerix;

import java.io.Serializable;

public class SYNC_OBJ_TYPE implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _SYNC_TYPE_PROFILE = 1;

}
