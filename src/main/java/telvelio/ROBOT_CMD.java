/*
 * Command codes: 114 is the main robot command, and sub-commands 1 and 2 select plain or personal
 * push task execution.
 */
package telvelio;

import java.io.Serializable;

public class ROBOT_CMD implements Serializable {
    public static final int _MAIN_CMD_ROBOT = 114;
    public static final int _SUB_CMD_EXEC_PERSONAL_PUSH_TASK = 2;
    public static final int _SUB_CMD_EXEC_TASK = 1;
    private static final long serialVersionUID = 0;
}
