/*
 * Names four int codes, 0 to 3, as static constants; 0 is the one marked invalid.
 */
package belvedor;

import java.io.Serializable;

public class emSyncType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_SYNC_TYPE_INVALID = 0;
    public static final int _E_SYNC_TYPE_FIFO = 1;
    public static final int _E_SYNC_TYPE_SING_ADVANCE = 2;
    public static final int _E_SYNC_TYPE_ZEGO_REAL_TIME = 3;
}
