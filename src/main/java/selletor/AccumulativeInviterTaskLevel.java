/*
 * Groups three int constants, levels 1, 2 and 3, with no other fields or methods beyond the serial
 * id.
 */
package selletor;

import java.io.Serializable;

public class AccumulativeInviterTaskLevel implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_ACCUMULATIVE_INVITER_TASK_LEVEL_1 = 1;
    public static final int _E_ACCUMULATIVE_INVITER_TASK_LEVEL_2 = 2;
    public static final int _E_ACCUMULATIVE_INVITER_TASK_LEVEL_3 = 3;
}
