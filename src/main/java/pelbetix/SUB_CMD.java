/*
 * Defines sub-command codes 1 and 2, named for a database write and an account fetch.
 */
package pelbetix;

import java.io.Serializable;

public class SUB_CMD implements Serializable {
    public static final int _E_SUB_CMD_DB_WRITE = 1;
    public static final int _E_SUB_CMD_GET_ACCOUNT = 2;
    private static final long serialVersionUID = 0;
}
