/*
 * Defines int constants for gateway room types; the values sit in two bands, 0 and 1, then 1000 to
 * 1007 with gaps, so they cannot serve as array indexes.
 */
package teltera;

import java.io.Serializable;

public final class emRoomType
        implements Serializable
{
    public static final int _GATEWAY_ROOM_TYPE_JOOX_KTV = 1006;
    public static final int _GATEWAY_ROOM_TYPE_KG_KTV = 1000;
    public static final int _GATEWAY_ROOM_TYPE_KTV = 1;
    public static final int _GATEWAY_ROOM_TYPE_LIVE = 0;
    public static final int _GATEWAY_ROOM_TYPE_MUSIC_KTV = 1001;
    public static final int _GATEWAY_ROOM_TYPE_RALROZA_KTV = 1007;
}
