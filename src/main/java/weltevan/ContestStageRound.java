/*
 * Four int constants, 0 through 3, with 0 named NONE rather than INVALID as in the sibling
 * constant classes.
 */
package weltevan;

import java.io.Serializable;

public class ContestStageRound implements Serializable {
    public static final int _E_CONTEST_STAGE_ROUND_NONE = 0x0;
    public static final int _E_CONTEST_STAGE_ROUND_1 = 0x1;
    public static final int _E_CONTEST_STAGE_ROUND_2 = 0x2;
    public static final int _E_CONTEST_STAGE_ROUND_3 = 0x3;
    private static final long serialVersionUID = 0L;
}
