/*
 * Holds four int codes for a verification status, numbered 0 to 3, with no other members.
 */
package garritor;

import java.io.Serializable;

public final class VerifyStatus implements Serializable {
    public static final int _VERIFY_STATUS_NONE = 0;
    public static final int _VERIFY_STATUS_ING = 1;
    public static final int _VERIFY_STATUS_INVALID = 2;
    public static final int _VERIFY_STATUS_OK = 3;
}
