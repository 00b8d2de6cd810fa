/*
 * Holds three int constants, 10, 20 and 30, with no instance state or behaviour.
 */
package dortalor;

import java.io.Serializable;

public class emImRoomType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_IM_ROOM_TYPE_LIVE = 10;
    public static final int _E_IM_ROOM_TYPE_MULTIKTV = 20;
    public static final int _E_IM_ROOM_TYPE_SOLOKTV = 30;
}
