/*
 * Holds a single public int constant, 1, as a named value.
 */
package obsano;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_SUB_CMD implements Serializable {
    public static final int _SUB_CMD_GET_COPUGC_REC_RESULT = 1;
    private static final long serialVersionUID = 0;
}
