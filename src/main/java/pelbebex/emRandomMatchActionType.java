/*
 * Names the start, cancel and query actions as int constants 1, 2 and 3.
 */
package pelbebex;

import java.io.Serializable;

public final class emRandomMatchActionType implements Serializable {
    public static final int _EM_RANDOM_MATCH_ACTION_CANCEL = 2;
    public static final int _EM_RANDOM_MATCH_ACTION_QUERY = 3;
    public static final int _EM_RANDOM_MATCH_ACTION_START = 1;
}
