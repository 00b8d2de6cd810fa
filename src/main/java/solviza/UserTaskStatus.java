/*
 * Names the two task states as int constants: 1 not done, 2 done.
 */
package solviza;

import java.io.Serializable;

public class UserTaskStatus implements Serializable {
    public static final int _E_USER_TASK_STATUS_DONE = 2;
    public static final int _E_USER_TASK_STATUS_UNDO = 1;
    private static final long serialVersionUID = 0;
}
