/*
 * Holds one int command code, 144, as a static constant.
 */
package ZALVAREL;

import java.io.Serializable;

public class MainCmd implements Serializable {
    public static final int _NUM_CMD_PUSH_LMIT = 144;
    private static final long serialVersionUID = 0;
}
