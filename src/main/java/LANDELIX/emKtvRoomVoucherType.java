/*
 * Defines two int constants, 0 and 1, naming voucher kinds.
 */
package LANDELIX;

import java.io.Serializable;

public class emKtvRoomVoucherType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _KTV_ROOM_BUY_VOUCHER = 0;
    public static final int _KTV_ROOM_MEMBER_VOUCHER = 1;
}
