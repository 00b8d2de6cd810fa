/*
 * Names eight int status codes, 0 through 7 with each value used once, as public constants. The
 * class holds no instance state.
 */
package obdezo;

import java.io.Serializable;

public class BILL_STATUS_DEFINE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _LB_STATUS_ADD_LATEST = 6;
    public static final int _LB_STATUS_DONE = 7;
    public static final int _LB_STATUS_INIT = 0;
    public static final int _LB_STATUS_SEND_MAIL = 4;
    public static final int _LB_STATUS_SEND_PRESENT = 1;
    public static final int _LB_STATUS_SEND_PUSH = 5;
    public static final int _LB_STATUS_UPDATE_USERINFO = 2;
    public static final int _LB_STATUS_WRITE_DATABASE = 3;
}
