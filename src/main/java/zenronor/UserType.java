/*
 * Defines int user type codes, with 0 as invalid and 1 and 2 for two valid kinds.
 */
package zenronor;

import java.io.Serializable;

public class UserType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_USER_TYPE_INVALID = 0;
    public static final int _E_USER_TYPE_UID = 1;
    public static final int _E_USER_TYPE_OPENID = 2;
}
