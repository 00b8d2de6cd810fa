/*
 * Names three cost levels as int constants, ONE through THREE mapping to 1, 2 and 3.
 */
package solviza;

import java.io.Serializable;

public class WhaleCostLevel implements Serializable {
    public static final int _E_WHALE_COST_LEVEL_ONE = 1;
    public static final int _E_WHALE_COST_LEVEL_THREE = 3;
    public static final int _E_WHALE_COST_LEVEL_TWO = 2;
    private static final long serialVersionUID = 0;
}
