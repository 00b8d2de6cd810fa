/*
 * Defines three integer sub-command codes, 11 to 13, as constants. The class carries no instance
 * state.
 */
package ZALNEBEX;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _ENUM_CMD_GET_NICK = 11;
    public static final int _ENUM_CMD_GET_REG_INFO = 12;
    public static final int _ENUM_CMD_GET_XZ_INFO = 13;
    private static final long serialVersionUID = 0;
}
