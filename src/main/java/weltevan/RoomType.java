/*
 * Lists the int room type codes: invalid (0), KTV room (1) and live (2).
 */
package weltevan;

import java.io.Serializable;

public class RoomType implements Serializable {
    public static final int _E_ROOM_TYPE_INVALID = 0;
    public static final int _E_ROOM_TYPE_KTV_ROOM = 1;
    public static final int _E_ROOM_TYPE_LIVE = 2;
    private static final long serialVersionUID = 0L;
}
