/*
 * Groups integer command codes as constants only: four sub-command values, 1 to 4, and a separate
 * main command value of 153.
 */
package lanrador;

import java.io.Serializable;

public class COMM_CHECK_CMD implements Serializable {
    public static final int _CMD_COMM_CHECK_GET_TYPE = 1;
    public static final int _CMD_COMM_CHECK_GET_DATA = 2;
    public static final int _CMD_COMM_CHECK_ADD_DATA = 3;
    public static final int _CMD_COMM_CHECK_COMMIT_CHECK = 4;
    public static final int _MAIN_CMD_COMM_CHECK = 153;
    private static final long serialVersionUID = 0L;
}
