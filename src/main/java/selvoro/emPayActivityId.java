/*
 * Holds one activity code constant, 1, beside the serial version id.
 */
package selvoro;

import java.io.Serializable;

public class emPayActivityId implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_PAY_ACTIVITY_ID_KB_PRESENTING_HAPPILY = 1;
}
