/*
 * Holds three int codes for a verification type, numbered 0, 1 and 2.
 */
package garritor;

import java.io.Serializable;

public final class VerifyType implements Serializable {
    public static final int _VERIFY_TYPE_NONE = 0;
    public static final int _VERIFY_TYPE_SAFE = 1;
    public static final int _VERIFY_TYPE_OPER = 2;
}
