/*
 * Four int constants naming the follow outcome codes 0 through 3; the class holds no instance
 * state.
 */
package GALVONIA;

import java.io.Serializable;

public class FollowResult implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _FOLLOWRESULT_BLOCK = 1;
    public static final int _FOLLOWRESULT_SAFETY_REFUSE = 3;
    public static final int _FOLLOWRESULT_SELF_BLOCK = 2;
    public static final int _FOLLOWRESULT_SUCCESS = 0;
}
