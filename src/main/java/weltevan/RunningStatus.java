/*
 * Groups the integer codes 0 to 4 for a running status as constants; the class holds no instance
 * fields.
 */
package weltevan;

import java.io.Serializable;

public class RunningStatus implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The constants are declared out of numeric order: INVALID 0, NOT_START 1, ONGOING 2, FINISHED
     * 3, COMPUTING 4.
     */
    public static final int _E_RUNNING_STATUS_FINISHED = 3;
    public static final int _E_RUNNING_STATUS_NOT_START = 1;
    public static final int _E_RUNNING_STATUS_ONGOING = 2;
    public static final int _E_RUNNING_STATUS_INVALID = 0;
    public static final int _E_RUNNING_STATUS_COMPUTING = 4;
}
