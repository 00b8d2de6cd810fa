/*
 * Names five task condition codes as int constants 0 through 4, with no instance state; callers
 * compare plain ints against them.
 */
package dalsavia;

import java.io.Serializable;

public class E_TASK_CONDITION_DEFINE implements Serializable {

    public static final int _TASK_COND_PUBLISH = 0;
    public static final int _TASK_COND_SHARE = 1;
    public static final int _TASK_COND_FOLLOW = 2;
    public static final int _TASK_COND_COMMENT = 3;
    public static final int _TASK_COND_RECORD = 4;
    private static final long serialVersionUID = 0;

    public E_TASK_CONDITION_DEFINE() {
    }
}
