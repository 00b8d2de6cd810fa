/*
 * Integer codes 0 to 4 for the state of an accumulative inviter task, running from the default
 * through doing, done and fail to award collected. Zero is also the default of
 * AccumulativeInviterTaskInfo's status field.
 */
package bravalio;

import java.io.Serializable;

public class AccumulativeInviterTaskStatus implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_ACCUMULATIVE_INVITER_TASK_STATUS_DEF = 0;

    public static final int _E_ACCUMULATIVE_INVITER_TASK_STATUS_DOING = 1;

    public static final int _E_ACCUMULATIVE_INVITER_TASK_STATUS_DONE = 2;

    public static final int _E_ACCUMULATIVE_INVITER_TASK_STATUS_FAIL = 3;

    public static final int _E_ACCUMULATIVE_INVITER_TASK_STATUS_GOT_AWARD = 4;
}
