/*
 * Groups three int codes, 0, 1 and 99, in a serializable holder that has no instance state.
 */
package bratetia;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_CMD_ROOM_MSG_BIG_HORN_UNKNOWN = 0;
    public static final int _E_CMD_ROOM_MSG_BIG_HORN_HANDLE_GIFT_EVENT = 1;
    public static final int _E_CMD_ROOM_MSG_BIG_HORN = 99;
}
