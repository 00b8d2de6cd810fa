/*
 * Holds one public int sub-command constant, 1, as a compile-time field.
 */
package dorbenor;

import java.io.Serializable;

public class SUB_CMD implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_SUB_CMD_JUDGE_ONLINE_STATUS = 1;
}
