/*
 * Holds two int codes, 1 and 0, as static constants with no instance state.
 */
package ZALVAREL;

import java.io.Serializable;

public class PushLimitResult implements Serializable {
    public static final int _HIT_PUSH_LIMIT = 1;
    public static final int _MISS_PUSH_LIMIT = 0;
    private static final long serialVersionUID = 0;
}
