/*
 * Integer result codes, with 0 for success and negative values for failures grouped by range. The
 * -100s cover activity timing and joining, the -200s tasks, the -300s prize stock and orders, -400
 * a flower-to-ticket limit, and -10011 to -10014 command, decode, encode and parameter errors.
 */
package zenrovik;

import java.io.Serializable;

public class ErrorCode implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ERR_ACTIVITY_END = -101;
    public static final int _ERR_ACTIVITY_NOT_BEGIN = -100;
    public static final int _ERR_ACTIVITY_NOT_JOIN = -102;
    public static final int _ERR_DECODE = -10012;
    public static final int _ERR_ENCODE = -10013;
    public static final int _ERR_FLOWER_TO_PRIZE_TICKET_MAX = -400;
    public static final int _ERR_PARAMS = -10014;
    public static final int _ERR_PRIZE_ORDER_CREATE_FAIL = -301;
    public static final int _ERR_PRIZE_ORDER_UPDATE_FAIL = -303;
    public static final int _ERR_PRIZE_STOCK_NOT_ENOUGH = -300;
    public static final int _ERR_PRIZE_TICKET_NOT_ENOUGH = -302;
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_TASK_GOT_PRIZETICKET = -202;
    public static final int _ERR_TASK_NOT_FIND = -200;
    public static final int _ERR_TASK_NOT_FINISH = -201;
    public static final int _ERR_UNKNOW_CMD = -10011;
}
