/*
 * Integer constants: one command code and two sub-command codes, for treasure and treasure rank.
 */
package RALNETIX;

import java.io.Serializable;

public class ECMD implements Serializable {
    public static final int _KG_CMD_CHARM = 147;
    public static final int _SUBCMD_TREASURE = 1;
    public static final int _SUBCMD_TREASURE_RANK = 2;
    private static final long serialVersionUID = 0;
}
