/*
 * Holds only int constants, one main command value and, alongside it, four sub-command values
 * numbered 1 to 4; instances carry no data.
 */
package pellero;

import java.io.Serializable;

public class Cmd implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIN_CMD_USER_DIRECT_SVR = 1365;
    public static final int _SUB_CMD_USER_DIRECT_CHECK = 1;
    public static final int _SUB_CMD_UID_PACKAGE_CHECK = 2;
    public static final int _SUB_CMD_RTA_REQ = 3;
    public static final int _SUB_CMD_UPDATE_RT_BWLIST = 4;

    public Cmd() {
    }
}
