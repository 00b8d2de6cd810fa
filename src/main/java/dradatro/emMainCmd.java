/*
 * Holds a single int constant, _MAIN_CMD_RADIOREC, with the value 659.
 */
package dradatro;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _MAIN_CMD_RADIOREC = 659;

    public emMainCmd() {
    }
}
