/*
 * Holds the main command number, 100, for the STRICT_DAU_QZA request family.
 */
package prinonor;

import java.io.Serializable;

public class STRICT_DAU_QZA_MAIN_CMD implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 0;	
	public final static int _MAIN_CMD_STRICT_DAU_QZA = 100;

}
