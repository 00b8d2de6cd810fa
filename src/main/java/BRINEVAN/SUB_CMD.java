/*
 * Holds one integer constant, 1, named as a sub-command.
 */
package BRINEVAN;

import java.io.Serializable;

public class SUB_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_SUB_CMD_REPORT_RELATION = 1;
}
