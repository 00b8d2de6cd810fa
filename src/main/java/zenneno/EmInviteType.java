/*
 * Defines two integer invite codes, 1 and 2, as static constants.
 */
package zenneno;

import java.io.Serializable;

public final class EmInviteType
implements Serializable {
    public static final int _ENUM_INVITE_BY_PLATFORM = 1;
    public static final int _ENUM_INVITE_BY_GUILD = 2;
}
