/*
 * Integer codes for who receives an award: 1 for winner, 2 for room owner.
 */
package sellaren;

import java.io.Serializable;

public class emSuperWinnerAwardType implements Serializable {
    public static final int _SUPER_WINNER_AWARD_TYPE_OWNER = 2;
    public static final int _SUPER_WINNER_AWARD_TYPE_WINNER = 1;
    private static final long serialVersionUID = 0;
}
