/*
 * Declares six sub-command codes as static int constants in two consecutive runs: 256 to 258 and
 * 288 to 290.
 */
package torvavio;

import java.io.Serializable;

public class CMD_LOGIN_SUB implements Serializable {
    public static final int _eCmdSubPluginLogin = 256;
    public static final int _eCmdSubPluginAuth = 257;
    public static final int _eCmdSubPluginGetToken = 258;
    public static final int _eCmdSubAuth = 288;
    public static final int _eCmdSubOpenkey = 289;
    public static final int _eCmdSubGetTicket = 290;
    private static final long serialVersionUID = 0L;
}
