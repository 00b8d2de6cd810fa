/*
 * Holds two int constants: a main command number, 2057, and a sub-command, 1.
 */
package jalvitia;

import java.io.Serializable;

public class PUSH_CONTENT_CMD_DEFINE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_PUSH_CONTENT_SVR_MAIN_CMD = 2057;
    public static final int _E_CMD_GET_HOT_KTV = 1;
}
