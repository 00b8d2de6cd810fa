/*
 * Holds four int type codes as public constants and no instance state.
 */
package ralrobex;

import java.io.Serializable;

public class TaskType implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * The codes step by 100, from 10000 to 10300.
     */
    public static final int _TASK_TYPE_CASH = 10000;
    public static final int _TASK_TYPE_STAR_CHORUS = 10100;
    public static final int _TASK_TYPE_CHRISTMAS = 10200;
    public static final int _TASK_TYPE_EXCITATION_AD = 10300;

    public TaskType() {
    }
}
