/*
 * Fixed int codes 0 to 3 for running once, every day, every week or every month; the class holds
 * only constants.
 */
package telvelio;

import java.io.Serializable;

public class TASK_EXEC_MODE implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ONCE_MODE = 0;
    public static final int _EVERY_DAY_MODE = 1;
    public static final int _EVERY_WEEK_MODE = 2;
    public static final int _EVERY_MONTH_MODE = 3;

    public TASK_EXEC_MODE() {
    }
}
