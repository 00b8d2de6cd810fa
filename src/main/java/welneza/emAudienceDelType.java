/*
 * Integer codes for audience deletion reasons: 1 for user leave and 2 for expiry check.
 */
package welneza;

import java.io.Serializable;

public final class emAudienceDelType implements Serializable {
    public static final int _ENUM_AUDIENCE_EXPIRE_CHECK = 2;
    public static final int _ENUM_AUDIENCE_USER_LEAVE = 1;
}
