/*
 * Names four cross-server match states as int constants: idle 0, matching 1, success 2 and failed
 * 3.
 */
package pelbebex;

import java.io.Serializable;

public final class emRandomMatchStatus implements Serializable {
    public static final int _EM_CROSS_SERVER_MATCHING = 1;
    public static final int _EM_CROSS_SERVER_MATCH_FAILED = 3;
    public static final int _EM_CROSS_SERVER_MATCH_IDEL = 0;
    public static final int _EM_CROSS_SERVER_MATCH_SUCCESS = 2;
}
