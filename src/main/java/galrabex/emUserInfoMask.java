/*
 * Bit flags for user info: _USER_INFO_ALL equals 2^29 - 1, which sets the low 29 bits and so
 * includes the NICK and TIMESTAMP bits.
 */
package galrabex;

import java.io.Serializable;

public final class emUserInfoMask implements Serializable {
    public static final int _USER_INFO_ALL = 536870911;
    public static final int _USER_INFO_NICK = 1;
    public static final int _USER_INFO_TIMESTAMP = 16;
}
