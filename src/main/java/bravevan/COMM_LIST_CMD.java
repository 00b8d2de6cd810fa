/*
 * Defines integer command codes as public constants with no instance state. Each code is distinct,
 * and they are declared in name order, not value order, so the largest value, 13, is not last.
 */
package bravevan;

import java.io.Serializable;

public class COMM_LIST_CMD implements Serializable {
    public static final int _CMD_COMM_LIST_ADD = 1;
    public static final int _CMD_COMM_LIST_BATCH_GET_COUNT = 6;
    public static final int _CMD_COMM_LIST_BATCH_GET_DETAIL_BY_ID = 8;
    public static final int _CMD_COMM_LIST_BATCH_GET_ITEMS_BY_LISTKEY = 9;
    public static final int _CMD_COMM_LIST_BATCH_GET_TS = 7;
    public static final int _CMD_COMM_LIST_DEL = 3;
    public static final int _CMD_COMM_LIST_GET = 4;
    public static final int _CMD_COMM_LIST_GET_COUNT = 5;
    public static final int _CMD_COMM_LIST_GET_LIST_BY_OFFSET = 13;
    public static final int _CMD_COMM_LIST_UPD = 2;
    public static final int _CMD_COMM_LIST_UPDATE = 11;
    private static final long serialVersionUID = 0;
}
