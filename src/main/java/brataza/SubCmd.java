/*
 * Holds two int constants, 1 and 2, for callers; instances carry no state.
 */
package brataza;

import java.io.Serializable;

public class SubCmd implements Serializable {
    public static final int _ENUM_CMD_ORDER_MSG = 1;
    public static final int _ENUM_CMD_REQUEST_SONG = 2;
    private static final long serialVersionUID = 0;

    public SubCmd() {
    }
}
