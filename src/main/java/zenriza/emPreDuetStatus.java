package zenriza;

import java.io.Serializable;

/**
 * Pre-duet status codes 0 to 4. 0 is invalid, followed in value order by match fail, matched, join
 * ready and join fail.
 */
public class emPreDuetStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PRE_DUET_STATUS_INVALID = 0;
    public static final int _PRE_DUET_STATUS_JOIN_FAIL = 4;
    public static final int _PRE_DUET_STATUS_JOIN_READY = 3;
    public static final int _PRE_DUET_STATUS_MATCHED = 2;
    public static final int _PRE_DUET_STATUS_MATCH_FAIL = 1;
}
