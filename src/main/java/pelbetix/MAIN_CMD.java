/*
 * Holds one int constant, the main command code for database operations.
 */
package pelbetix;

import java.io.Serializable;

public class MAIN_CMD implements Serializable {
    public static final int _E_MAIN_CMD_DB_OPERATE = 149;
    private static final long serialVersionUID = 0;
}
