/*
 * Integer codes 1 to 4 for an award's status, held as constants; they are listed alphabetically,
 * not by value.
 */
package sellaren;

import java.io.Serializable;

public class emSuperWinnerAwardSTATUS implements Serializable {
    public static final int _SUPER_WINNER_AWARD_STATUS_AWARD_FAIL = 4;
    public static final int _SUPER_WINNER_AWARD_STATUS_AWARD_SUCC = 3;
    public static final int _SUPER_WINNER_AWARD_STATUS_INIT = 1;
    public static final int _SUPER_WINNER_AWARD_STATUS_TO_BE_AWARD = 2;
    private static final long serialVersionUID = 0;
}
