/*
 * Holds a single int command constant, 275, with no instance state.
 */
package renvedor;

import java.io.Serializable;

public class MainCmd implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _MAIN_CMD_REDPOINT = 275;	// /红点业务
}
