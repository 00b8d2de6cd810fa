/*
 * Four int constants, 0 to 3, named for task status kinds; the class has no instance state or
 * methods.
 */
package bravalio;

import java.io.Serializable;

public class TaskStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _TASK_STATUS_TYPE_DEF = 0;
    public static final int _TASK_STATUS_TYPE_DOING = 1;
    public static final int _TASK_STATUS_TYPE_DONE = 2;
    public static final int _TASK_STATUS_TYPE_GOT_AWARD = 3;

}
