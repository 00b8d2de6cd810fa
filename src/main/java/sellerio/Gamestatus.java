/*
 * Declares four int constants, valued 0 through 3, as static finals on a class with no instance
 * state, to be used as plain ints.
 */
package sellerio;

import java.io.Serializable;

public class Gamestatus implements Serializable {

	private static final long serialVersionUID = 0;

	public static final int _E_GAME_STATUS_UNKNOWN = 0;

	public static final int _E_GAME_STATUS_KEEP_MIC_OPEN = 1;

	public static final int _E_GAME_STATUS_PK = 2;

	public static final int _E_GAME_STATUS_LINK = 3;
}
