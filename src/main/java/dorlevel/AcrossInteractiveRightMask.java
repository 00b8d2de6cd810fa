/*
 * Right-mask codes 1, 2 and 4, each a separate bit, so several can be combined with bitwise OR.
 */
package dorlevel;

import java.io.Serializable;

public final class AcrossInteractiveRightMask implements Serializable {
    public static final int _ENUM_RIGHT_MASK_ADMIN = 2;
    public static final int _ENUM_RIGHT_MASK_BAD = 1;
    public static final int _ENUM_RIGHT_MASK_KICKOUT = 4;
}
