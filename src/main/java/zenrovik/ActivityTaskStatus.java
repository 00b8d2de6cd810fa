/*
 * Integer codes for the phase of an activity task: 1 not begun, 2 in progress, 3 ended.
 */
package zenrovik;

import java.io.Serializable;

public class ActivityTaskStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ACTIVITY_TASK_STATUS_DOING = 2;
    public static final int _ACTIVITY_TASK_STATUS_END = 3;
    public static final int _ACTIVITY_TASK_STATUS_NOT_BEGIN = 1;
}
