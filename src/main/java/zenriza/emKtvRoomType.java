package zenriza;

import java.io.Serializable;

/**
 * Room type flags, each a distinct power of two from 1 to 128. All eight fit in the low byte and
 * OR together to at most 255.
 */
public class emKtvRoomType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _KTV_ROOM_TYPE_AUTH_SPOKEMAN = 2;
    public static final int _KTV_ROOM_TYPE_AUTH_STAR = 4;
    public static final int _KTV_ROOM_TYPE_FRIEND = 16;
    public static final int _KTV_ROOM_TYPE_JOOX_SINGER = 128;
    public static final int _KTV_ROOM_TYPE_NORMAL_ROOM = 8;
    public static final int _KTV_ROOM_TYPE_NO_PASSWORD = 32;
    public static final int _KTV_ROOM_TYPE_OFFICIAL_ROOM = 1;
    public static final int _KTV_ROOM_TYPE_PVP_BACK_END = 64;
}
