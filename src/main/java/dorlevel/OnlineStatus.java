/*
 * Int codes for online status: 1 means online and 2 means offline.
 */
package dorlevel;

import java.io.Serializable;

public final class OnlineStatus implements Serializable {
    public static final int _ENUM_OFFLINE = 2;
    public static final int _ENUM_ONLINE = 1;
}
