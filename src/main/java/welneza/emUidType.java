/*
 * Integer codes for uid type: 0 for an int uid and 1 for a string uid.
 */
package welneza;

import java.io.Serializable;

public final class emUidType implements Serializable {
    public static final int _ENUM_UID_TYPE_INT = 0;
    public static final int _ENUM_UID_TYPE_STRING = 1;
}
