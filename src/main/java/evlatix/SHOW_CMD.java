/*
 * Constants for one main command code and five sub-command codes numbered 1 through 5. The class
 * holds no state or behaviour.
 */
package evlatix;

import java.io.Serializable;

public class SHOW_CMD implements Serializable {
    public static final int _MAIN_CMD_SHOW = 325;

    public static final int _CMD_SHOW_SVR_GETINFO = 1;

    public static final int _CMD_SHOW_SVR_ADD = 2;

    public static final int _CMD_SHOW_SVR_UPDATE = 3;

    public static final int _CMD_SHOW_SVR_END = 4;

    public static final int _CMD_SHOW_GET_LIST = 5;
    private static final long serialVersionUID = 0;
}
