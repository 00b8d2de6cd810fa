/*
 * Named int codes 0 to 4 for a check-bill type: invalid, send, delete, revoke and modify message,
 * held as constants only.
 */
package zentalin;

import java.io.Serializable;

public class EmCheckBillType implements Serializable {
    public static final int _EM_CHECK_BILL_TYPE_DEL_MSG = 2;
    public static final int _EM_CHECK_BILL_TYPE_INVALID = 0;
    public static final int _EM_CHECK_BILL_TYPE_MODIFY_MSG = 4;
    public static final int _EM_CHECK_BILL_TYPE_REVOKE_MSG = 3;
    public static final int _EM_CHECK_BILL_TYPE_SEND_MSG = 1;
    private static final long serialVersionUID = 0;
}
