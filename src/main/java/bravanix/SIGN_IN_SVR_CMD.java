/*
 * Int command codes for the sign-in service and its get-record command.
 */
package bravanix;

import java.io.Serializable;

public class SIGN_IN_SVR_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_CMD_SIGN_IN_SVR = 256;
    public static final int _E_CMD_GET_SIGN_IN_RECORD = 1;
}
