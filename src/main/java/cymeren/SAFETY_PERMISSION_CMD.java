/*
 * Holds integer command codes as constants: one main command value and six sub-command values
 * numbered 1 to 6. The class has no state or behaviour of its own.
 */
package cymeren;

import java.io.Serializable;

public class SAFETY_PERMISSION_CMD implements Serializable {
    public static final int _MAIN_CMD_SAFETY_PERMISSION = 153;
    public static final int _CMD_SAFETY_PERMISSION_SVR_GET_USER_PERMISSION = 1;
    public static final int _CMD_SAFETY_PERMISSION_SVR_GET_ACTION_PERMISSION = 2;
    public static final int _CMD_SAFETY_PERMISSION_SVR_GET_PLAT_INFO = 3;
    public static final int _CMD_SAFETY_PERMISSION_SVR_APPLY = 4;
    public static final int _CMD_SAFETY_PERMISSION_SVR_GET_USER_INFO = 5;
    public static final int _CMD_SAFETY_PERMISSION_SVR_APPROVAL = 6;
    private static final long serialVersionUID = 0L;
}
