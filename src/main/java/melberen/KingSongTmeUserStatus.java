/*
 * Integer user status codes from 0 to 5: init, ready, start, PK ready, PK settle, exit. They are
 * listed alphabetically rather than by value.
 */
package melberen;

import java.io.Serializable;

public final class KingSongTmeUserStatus implements Serializable {
    public static final int _KINGSONG_TME_USER_STATUS_EXIT = 5;
    public static final int _KINGSONG_TME_USER_STATUS_INIT = 0;
    public static final int _KINGSONG_TME_USER_STATUS_PK_READY = 3;
    public static final int _KINGSONG_TME_USER_STATUS_PK_SETTLE = 4;
    public static final int _KINGSONG_TME_USER_STATUS_READY = 1;
    public static final int _KINGSONG_TME_USER_STATUS_START = 2;
}
