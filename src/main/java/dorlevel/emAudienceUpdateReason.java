/*
 * Int codes 1 to 3 for why the audience changed.
 */
package dorlevel;

import java.io.Serializable;

public final class emAudienceUpdateReason implements Serializable {
    public static final int _ENUM_AUDIENCE_UPDATE_ENTER_ROOM = 1;
    public static final int _ENUM_AUDIENCE_UPDATE_LEAVE_ROOM = 2;
    public static final int _ENUM_AUDIENCE_UPDATE_NOTICE = 3;
}
