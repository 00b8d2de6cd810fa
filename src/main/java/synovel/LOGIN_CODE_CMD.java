/*
 * Groups two int constants in a serializable class that has no instance fields or methods.
 */
package synovel;

import java.io.Serializable;

public class LOGIN_CODE_CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_CMD_LOGIN_CODE_CREATE_CODE = 1;
    public static final int _E_MAIN_CMD_LOGIN_CODE = 153;
}
