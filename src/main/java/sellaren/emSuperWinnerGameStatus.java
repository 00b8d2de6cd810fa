/*
 * Integer codes for a game's status: 1 created, 2 started, 3 finished, 4 stopped, listed
 * alphabetically rather than by value.
 */
package sellaren;

import java.io.Serializable;

public class emSuperWinnerGameStatus implements Serializable {
    public static final int _SUPER_WINNER_GAME_STATUS_CREATED = 1;
    public static final int _SUPER_WINNER_GAME_STATUS_FINISHED = 3;
    public static final int _SUPER_WINNER_GAME_STATUS_STARTED = 2;
    public static final int _SUPER_WINNER_GAME_STATUS_STOPED = 4;
    private static final long serialVersionUID = 0;
}
