/*
 * Holds one integer constant, 135, named as a main command.
 */
package BRINEVAN;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_MAIN_CMD_BITMAP = 135;
}
