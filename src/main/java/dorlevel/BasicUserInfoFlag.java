/*
 * Single flag constant for basic user info, with value 0 named NONE.
 */
package dorlevel;

import java.io.Serializable;

public final class BasicUserInfoFlag implements Serializable {
    public static final int _ENUM_BASIC_USERINFO_FLAG_NONE = 0;
}
