/*
 * Integer codes for report types: 1 join, 2 leave, 3 gift message and 4 right update.
 */
package welneza;

import java.io.Serializable;

public final class emReportType implements Serializable {
    public static final int _ENUM_AUDIENCE_GIFT_MSG = 3;
    public static final int _ENUM_AUDIENCE_JOIN = 1;
    public static final int _ENUM_AUDIENCE_LEAVE = 2;
    public static final int _ENUM_AUDIENCE_UPDATE_RIGHT = 4;
}
