/*
 * Collects command numbers as int constants with no instance state: one main command, 2131, and
 * three sub-command codes from 1 to 3.
 */
package dalsavia;

import java.io.Serializable;

public class LOTTERY_TASK_CMD_DEFINE implements Serializable {

    public static final int _LOTTERY_TASK_MAIN_CMD = 2131;
    public static final int _CMD_REPORT_CONDITION = 1;
    public static final int _CMD_QUERY_PROGRESS = 2;
    public static final int _CMD_TAKE_CHANCE = 3;
    private static final long serialVersionUID = 0;

    public LOTTERY_TASK_CMD_DEFINE() {
    }
}
