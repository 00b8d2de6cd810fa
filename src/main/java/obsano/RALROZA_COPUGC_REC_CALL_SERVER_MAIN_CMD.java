/*
 * Holds a single public int constant, 0, as a named value; the class declares no methods.
 */
package obsano;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_CALL_SERVER_MAIN_CMD implements Serializable {
    public static final int _CALL_SVR_MAIN_CMD_RALROZA_RELATION_COPUGC_SVR = 0;
    private static final long serialVersionUID = 0;
}
