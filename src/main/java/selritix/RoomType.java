/*
 * Two int constants, 1 and 2, name room types, and the class has no instance state.
 */
package selritix;

import java.io.Serializable;

public class RoomType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_ROOM_TYPE_KTV_ROOM = 2;
    public static final int _E_ROOM_TYPE_LIVE = 1;
}
