/*
 * Names four int room kinds numbered 1 to 4 as public constants; no constant uses 0.
 */
package LANDELIX;

import java.io.Serializable;

public class ROOM_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _LIVE_ROOM = 1;
    public static final int _KTV_LIVE_ROOM = 2;
    public static final int _MULTI_KTV_LIVE_ROOM = 3;
    public static final int _FRIEND_KTV_LIVE_ROOM = 4;
}
