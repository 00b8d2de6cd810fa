/*
 * Holds a single int constant, 0x5B, with no other fields or methods besides the serial id.
 */
package zalletia;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_MAIN_CMD implements Serializable {

	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_RALROZA_COPUGC_REC_SVR = 0x5B;
}
