/*
 * Integer codes for the kind of cross message, numbered 0 through 8: none, gift, text, heartbeat,
 * entering a room, leaving a room, gift message, play and direct payment.
 */
package evlenix;

import java.io.Serializable;

public final class AcrossMsgType implements Serializable {
    public static final int _ACROSS_MSG_TYPE_ENTER_ROOM = 4;
    public static final int _ACROSS_MSG_TYPE_GIFT = 1;
    public static final int _ACROSS_MSG_TYPE_GIFT_MSG = 6;
    public static final int _ACROSS_MSG_TYPE_HEARTBEAT = 3;
    public static final int _ACROSS_MSG_TYPE_LEAVE_ROOM = 5;
    public static final int _ACROSS_MSG_TYPE_NONE = 0;
    public static final int _ACROSS_MSG_TYPE_PAY_DIRECT = 8;
    public static final int _ACROSS_MSG_TYPE_PLAY = 7;
    public static final int _ACROSS_MSG_TYPE_TEXT = 2;
}
