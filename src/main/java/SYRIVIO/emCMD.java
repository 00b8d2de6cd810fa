/*
 * Holds the single command code, 0x85, as an int constant.
 */
package SYRIVIO;

import java.io.Serializable;

public class emCMD implements Serializable {

	private static final long serialVersionUID = 0L;

	public static final int _CMD_HNSDS = 0x85;

}
