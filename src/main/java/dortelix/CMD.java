/*
 * Holds five integer command codes as public static constants on a serializable class; the values
 * are not contiguous, so callers must use the constants by name rather than by position.
 */
package dortelix;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_CMD_GET_LOCAL_PUSH_CONFIG = 3;
    public static final int _E_CMD_GET_PAV_PUSH_CONFIG = 7;
    public static final int _E_CMD_GET_PUSHID_TIPS_LIBIDS = 5;
    public static final int _E_CMD_GET_TIPS_BY_LIBID = 6;
    public static final int _E_CMD_DORTELIX = 98;
}
