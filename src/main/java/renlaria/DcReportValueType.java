/*
 * Defines three int codes for a report value type, 0 through 2, as static constants; the class
 * holds no state.
 */
package renlaria;

import java.io.Serializable;

public class DcReportValueType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _NONE_VALUE_TYPE = 0;
    public static final int _NORMAL_VALUE_TYPE = 1;
    public static final int _LARGE_VALUE_TYPE = 2;

    public DcReportValueType() {
    }
}
