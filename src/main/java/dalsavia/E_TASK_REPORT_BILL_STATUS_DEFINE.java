/*
 * Lists four bill status codes as int constants 0 through 3; the class carries no instance data
 * and only holds these values.
 */
package dalsavia;

import java.io.Serializable;

public class E_TASK_REPORT_BILL_STATUS_DEFINE implements Serializable {

    public static final int _TRB_STATUS_INIT = 0;
    public static final int _TRB_STATUS_FILL_TASKINFO = 1;
    public static final int _TRB_STATUS_UPDA_TASKPROG = 2;
    public static final int _TRB_STATUS_DONE = 3;
    private static final long serialVersionUID = 0;

    public E_TASK_REPORT_BILL_STATUS_DEFINE() {
    }
}
