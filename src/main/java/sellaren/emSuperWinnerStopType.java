/*
 * Integer codes for why a game stops: 1 quit game, 2 quit room, 3 not enough players.
 */
package sellaren;

import java.io.Serializable;

public class emSuperWinnerStopType implements Serializable {
    public static final int _SUPER_WINNER_STOP_TYPE_PLAYER_NOT_ENOUGH = 3;
    public static final int _SUPER_WINNER_STOP_TYPE_QUIT_GAME = 1;
    public static final int _SUPER_WINNER_STOP_TYPE_QUIT_ROOM = 2;
    private static final long serialVersionUID = 0;
}
