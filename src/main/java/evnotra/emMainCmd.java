/*
 * A single int constant, 585, held in a class with no instance state.
 */
package evnotra;

import java.io.Serializable;

public class emMainCmd implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_HCREC = 585;
}
