/*
 * Defines four single-bit flags, 1, 2, 4 and 8, so they can be combined with bitwise OR into one
 * int; for example 1 | 8 gives 9.
 */
package garritor;

import java.io.Serializable;

public final class VerifyStatusMask implements Serializable {
    public static final int _VERIFY_STATUS_MASK_SAFE_PENDING = 1;
    public static final int _VERIFY_STATUS_MASK_SAFE_PASS = 2;
    public static final int _VERIFY_STATUS_MASK_OPER_PENDING = 4;
    public static final int _VERIFY_STATUS_MASK_OPER_PASS = 8;
}
