/*
 * Holds the single command code, 1, for a player application.
 */
package obralin;

import java.io.Serializable;

// 命令字
public class ECMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _CMD_PLAYER_APPLY = 1;
}
