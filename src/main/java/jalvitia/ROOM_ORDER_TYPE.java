/*
 * Holds two int constants, 0 and 1, named for default and random room order.
 */
package jalvitia;

import java.io.Serializable;

public class ROOM_ORDER_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_ROOM_ORDER_TYPE_DEFAULT = 0;
    public static final int _E_ROOM_ORDER_TYPE_RANDOM = 1;
}
