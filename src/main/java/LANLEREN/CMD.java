/*
 * Serializable holder of a single int command constant, value 49.
 */
package LANLEREN;

import java.io.Serializable;

public class CMD implements Serializable {
    public static final int _E_MAIN_CMD_FRIEND_PUSH = 49;
    private static final long serialVersionUID = 0;
}
