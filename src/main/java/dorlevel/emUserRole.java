/*
 * User role codes numbered 1 to 3.
 */
package dorlevel;

import java.io.Serializable;

public final class emUserRole implements Serializable {
    public static final int _ENUM_USER_ROLE_ANCHOR = 1;
    public static final int _ENUM_USER_ROLE_ADMIN = 2;
    public static final int _ENUM_USER_ROLE_AUDIENCE = 3;
}
