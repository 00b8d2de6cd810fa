/*
 * Defines command numbers as int constants: 153 for the main command and 1 to 5 for its
 * sub-commands. The class holds no instance state.
 */
package calvovex;

import java.io.Serializable;

public class OfflineCircleCmd implements Serializable {
    public static final int _MAIN_CMD_OFFLINE_CIRCLE_SVR = 153;
    public static final int _SUB_CMD_ADD_TASK = 1;
    public static final int _SUB_CMD_DEL_TASK = 2;
    public static final int _SUB_CMD_EXEC_TASK = 3;
    public static final int _SUB_CMD_GET_OFFLINE_CIRCLE_PKG = 4;
    public static final int _SUB_CMD_GET_OFFLINE_ESTIMATE = 5;
    private static final long serialVersionUID = 0;
}
