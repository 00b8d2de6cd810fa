/*
 * Holds three int constants, one with value 128 and two with values 1 and 2, and has no instance
 * state or methods.
 */
package tortedex;

import java.io.Serializable;

public class CMD implements Serializable {
    public static final int _E_MAIN_CMD_PLAY = 128;
    public static final int _E_SUB_CMD_PLAY = 1;
    public static final int _E_SUB_CMD_GET_EXPRESS_INFO = 2;
    private static final long serialVersionUID = 0L;
}
