/*
 * Five int codes numbered from 1 to 5; no constant uses 0. The class has no state beyond these
 * constants.
 */
package telvelio;

import java.io.Serializable;

public class TASK_REASON implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PULL_UP_REASON = 1;
    public static final int _UGC_REASON = 2;
    public static final int _NO_LOGIN_REASON = 3;
    public static final int _LOSS_PREDICTION_REASON = 4;
    public static final int _PERSONAL_PUSH_REASON = 5;

    public TASK_REASON() {
    }
}
