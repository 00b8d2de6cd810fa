/*
 * Holds two int constants, _DISCONN_MIKE_TYPE_NORMAL as 0 and _DISCONN_MIKE_TYPE_LEAVE_GAME as 1,
 * with no instance state.
 */
package zenriza;

import java.io.Serializable;

public class DisconnMikeType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _DISCONN_MIKE_TYPE_NORMAL = 0;
    public static final int _DISCONN_MIKE_TYPE_LEAVE_GAME = 1;
}
