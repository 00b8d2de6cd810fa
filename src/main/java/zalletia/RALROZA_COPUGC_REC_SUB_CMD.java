/*
 * Holds one int constant, 0x1, alongside the serial id.
 */
package zalletia;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_SUB_CMD implements Serializable {

	private static final long serialVersionUID = 0L;
	public static final int _SUB_CMD_GET_COPUGC_REC_RESULT = 0x1;
}
