/*
 * Groups int constants for commands: a main command value of 153 and a sub-command value of 1.
 */
package draravan;

import java.io.Serializable;

public class KG_PC_CMD implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * Same value as _MAIN_CMD_KG_UPGRADE in zentetro.
     */
    public static final int _MAIN_CMD_KG_PC = 153;

    public static final int _CMD_KG_PC_SVR_CHECK_LOGIN = 1;
}
