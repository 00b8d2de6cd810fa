/*
 * Declares two main command codes, 1 and 3, as static int constants with no instance state.
 */
package torvavio;

import java.io.Serializable;

public class CMD_LOGIN_MAIN implements Serializable {
    public static final int _eCmdMainLogin = 1;
    public static final int _eCmdMainPluginService = 3;
    private static final long serialVersionUID = 0L;
}
