/*
 * Nine int constants: 0 is INVALID, 1 through 7 run without gaps, and GLOBAL_FINISH stands apart
 * at 0x3e8.
 */
package weltevan;

import java.io.Serializable;

public class ContestStageType implements Serializable {
    public static final int _E_CONTEST_STAGE_TYPE_INVALID = 0x0;
    public static final int _E_CONTEST_STAGE_TYPE_AUDITION = 0x1;
    public static final int _E_CONTEST_STAGE_TYPE_TOURNAMENT = 0x2;
    public static final int _E_CONTEST_STAGE_TYPE_GROUP = 0x3;
    public static final int _E_CONTEST_STAGE_TYPE_REBIRTH = 0x4;
    public static final int _E_CONTEST_STAGE_TYPE_SEMIFINAL = 0x5;
    public static final int _E_CONTEST_STAGE_TYPE_FINAL = 0x6;
    public static final int _E_CONTEST_STAGE_TYPE_GLOBAL = 0x7;
    /**
     * Written in hex like the rest; 0x3e8 is 3 * 256 + 14 * 16 + 8, which is 1000 in decimal.
     */
    public static final int _E_CONTEST_STAGE_TYPE_GLOBAL_FINISH = 0x3e8;
    private static final long serialVersionUID = 0L;
}
