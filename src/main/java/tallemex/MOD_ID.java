/*
 * Holds a single public int constant, 230500100, and no instance state.
 */
package tallemex;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_MOD_ID_BANK_WEBAPP = 230500100;
}
