/*
 * Integer codes for audience online status: 0 means offline and 1 means online.
 */
package welneza;

import java.io.Serializable;

public final class emOnlineStatus implements Serializable {
    public static final int _ENUM_AUDIENCE_OFFLINE = 0;
    public static final int _ENUM_AUDIENCE_ONLINE = 1;
}
