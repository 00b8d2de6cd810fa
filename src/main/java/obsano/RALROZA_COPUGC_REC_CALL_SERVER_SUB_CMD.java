/*
 * Holds a single public int constant, 4, as a named value; the class declares no methods.
 */
package obsano;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_CALL_SERVER_SUB_CMD implements Serializable {
    public static final int _CALL_SVR_SUB_CMD_RALROZA_RELATION_COPUGC_SVR = 4;
    private static final long serialVersionUID = 0;
}
