/*
 * Defines int sync status codes: ready is -1, success is 0, and each other code, 1 through 16, is
 * a distinct power of two.
 */
package welmelor;

import java.io.Serializable;

public class SyncStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _READY = -1;
    public static final int _SUCC = 0;
    public static final int _NOT_RECORD = 1;
    public static final int _FLOWER_NOT_ARRIVE = 2;
    public static final int _KB_AWARD_NOT_ARRIVE = 4;
    public static final int _USE_CONSUME_ID_FAIL = 8;
    public static final int _BANK_REFUND_FAIL = 16;
}
