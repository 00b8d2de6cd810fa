/*
 * Names the task type codes as int constants, 0 for unknown and 1 to 6 for the others, and holds
 * no instance state.
 */
package solviza;

import java.io.Serializable;

public class TaskType implements Serializable {
    public static final int _E_TASK_TYPE_CHECK_IN = 1;
    public static final int _E_TASK_TYPE_NEWBIE_GIFT = 6;
    public static final int _E_TASK_TYPE_NEW_MEMBER_NUM = 4;
    public static final int _E_TASK_TYPE_PK_TIMES = 5;
    public static final int _E_TASK_TYPE_RECV_COINS_NUM = 3;
    public static final int _E_TASK_TYPE_SENT_GIFT_USERS_NUM = 2;
    public static final int _E_TASK_TYPE_UNKNOWN = 0;
    private static final long serialVersionUID = 0;
}
