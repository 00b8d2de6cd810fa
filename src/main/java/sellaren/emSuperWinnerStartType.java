/*
 * Integer codes for how a game is started: 1 for anchor, 2 for system.
 */
package sellaren;

import java.io.Serializable;

public class emSuperWinnerStartType implements Serializable {
    public static final int _SUPER_WINNER_START_TYPE_ANCHOR = 1;
    public static final int _SUPER_WINNER_START_TYPE_SYSTEM = 2;
    private static final long serialVersionUID = 0;
}
