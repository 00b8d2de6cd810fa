/*
 * Holds command number constants: one main command value and two sub-command values that sit under
 * it.
 */
package lanbevan;

import java.io.Serializable;

public final class CMD_UNION_AUDIENCE_SVR implements Serializable {
    public static final int _CMD_UNION_AUDIENCE_GET_TOP_LIST = 2;
    public static final int _CMD_UNION_AUDIENCE_REPORT_DATA = 1;
    public static final int _MAIN_CMD_UNION_AUDIENCE_SVR = 153;
}
