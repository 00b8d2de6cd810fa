/*
 * Holds a single public int constant, 91, as a named value and declares no methods.
 */
package obsano;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_MAIN_CMD implements Serializable {
    public static final int _MAIN_CMD_RALROZA_COPUGC_REC_SVR = 91;
    private static final long serialVersionUID = 0;
}
