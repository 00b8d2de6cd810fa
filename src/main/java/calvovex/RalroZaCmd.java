/*
 * Holds main command 2457 and sub command 1 as static int constants; instances carry no state.
 */
package calvovex;

import java.io.Serializable;

public class RalroZaCmd implements Serializable {
    public static final int _MAIN_CMD_RALROZA_USER_PROFILE = 2457;
    public static final int _SUB_CMD_RALROZA_GET_USER_PROFILE_KV = 1;
    private static final long serialVersionUID = 0;
}
