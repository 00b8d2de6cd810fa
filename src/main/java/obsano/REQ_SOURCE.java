/*
 * Groups four public int constants, 2 through 5, as named values; the class declares no methods.
 */
package obsano;

import java.io.Serializable;

public class REQ_SOURCE implements Serializable {
    public static final int _DIAN_GE_TAI = 3;
    public static final int _DIAN_GE_TAI_BISERIAL = 5;
    public static final int _POP_WINDOWS = 2;
    public static final int _XIANG_QING_YE = 4;
    private static final long serialVersionUID = 0;
}
