/*
 * Holds sub command number 1, named for the get-user-silent-days call.
 */
package prinonor;

import java.io.Serializable;

public class STRICT_DAU_QZA_SUB_CMD implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _SUB_CMD_GET_USER_SILENT_DAYS = 1;

}
