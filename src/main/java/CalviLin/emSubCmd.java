/*
 * Holds six sub-command codes from 1 to 6; each _SCINTF constant equals its plain counterpart plus
 * 3, as SERIES 1 pairs with 4.
 */
package CalviLin;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _SUBCMD_MV_PASS = 3;
    public static final int _SUBCMD_MV_PASS_SCINTF = 6;
    public static final int _SUBCMD_PASS = 2;
    public static final int _SUBCMD_PASS_SCINTF = 5;
    public static final int _SUBCMD_SERIES = 1;
    public static final int _SUBCMD_SERIES_SCINTF = 4;
    private static final long serialVersionUID = 0;
}
