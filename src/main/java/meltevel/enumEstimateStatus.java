/*
 * Int codes for an estimate's state; 0 is success, so an int left at its default already equals
 * _EST_STATUS_SUCC.
 */
package meltevel;

import java.io.Serializable;

public class enumEstimateStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _EST_STATUS_SUCC = 0;
    public static final int _EST_STATUS_RUNNING = 1;
    public static final int _EST_STATUS_ERROR = -1;
}
