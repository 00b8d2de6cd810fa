/*
 * Defines one integer constant for a main command code. The class carries no instance state.
 */
package ZALNEBEX;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _ENUM_MAIN_CMD_OIDB_NICK = 16;
    private static final long serialVersionUID = 0;
}
