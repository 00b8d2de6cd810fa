/*
 * Holds two public int constants, named for a main command and an add-task sub-command, with no
 * state or methods.
 */
package alrezo;

import java.io.Serializable;

public class CMD implements Serializable {
    public static final int _E_MAIN_CMD = 128;
    public static final int _E_SUB_CMD_ADD_TASK = 1;
    private static final long serialVersionUID = 0L;
}
