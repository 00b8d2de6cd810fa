/*
 * Exposes a single int identifier through the interface constant value, with no instance needed.
 */
package bratetia.cnst;

public interface ROOM_MSG_BIG_HORN_IF_HANDLE_GIFT_EVENT {
    public static final int value = 180001176;
}
