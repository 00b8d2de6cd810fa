/*
 * Holds a main command value of 153, equal to KG_PC_CMD's main command, and a sub-command value of
 * 1.
 */
package zentetro;

import java.io.Serializable;

public class KG_UPGRADE_CMD implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_KG_UPGRADE = 153;

    /** get版本信息 */
    public static final int _CMD_KG_UPGRADE_GET_RELEASE = 1;
}
