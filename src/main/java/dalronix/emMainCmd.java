/*
 * Declares one int constant, the main command number 1319, named for the right server.
 */
package dalronix;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    public static final int _MAIN_CMD_RIGHT_SVR = 1319;
    private static final long serialVersionUID = 0;
}
