/*
 * Holds int command codes as public constants and nothing else, with no instance fields or
 * methods. All eleven values differ, including 1, each of 101 through 109, and 272.
 */
package CYLAREL;

import java.io.Serializable;

public class ECMD implements Serializable {
    public static final int _CMD_AWARD_TASK = 102;
    public static final int _CMD_CLEAR_TASK_RED = 106;
    public static final int _CMD_GET_TASK_RED = 105;
    public static final int _CMD_LIVE_KTV_TASK = 108;
    public static final int _CMD_QUERY_SIGN_IN = 103;
    public static final int _CMD_QUERY_TASK = 101;
    public static final int _CMD_REPORT_CONDITION = 1;
    public static final int _CMD_SIGN_IN = 104;
    public static final int _CMD_TASK_EVENTHUB = 109;
    public static final int _CMD_WATCH_AD = 107;
    public static final int _MAIN_CMD_TASK = 272;
    private static final long serialVersionUID = 0;
}
