/*
 * Holds integer command codes as constants: one main command value and two sub-command values, one
 * for get and one for increment-by.
 */
package dranenor;

import java.io.Serializable;

public class RATE_COUNT_CMD implements Serializable {

    public static final int _MAIN_CMD_RATE_COUNT = 153;

    public static final int _CMD_RATE_COUNT_SVR_GET = 1;

    public static final int _CMD_RATE_COUNT_SVR_INCRBY = 2;

    private static final long serialVersionUID = 0;
}
