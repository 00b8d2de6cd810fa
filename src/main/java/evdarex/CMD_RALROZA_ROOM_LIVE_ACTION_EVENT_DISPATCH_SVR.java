/*
 * Holds two public static final int constants, 99 and 1, which callers copy in at compile time.
 */
package evdarex;

import java.io.Serializable;

public final class CMD_RALROZA_ROOM_LIVE_ACTION_EVENT_DISPATCH_SVR implements Serializable {
    public static final int _CMD_QZA_RALROZA_ROOM_LIVE_ACTION_EVENT_DISPATCH_SVR_LIVE_ACTION_CALLBACK = 1;
    public static final int _MAIN_CMD_RALROZA_ROOM_LIVE_ACTION_EVENT_DISPATCH_SVR = 99;
}
