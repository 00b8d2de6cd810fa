/*
 * Defines three int codes for a report type, 1 through 3, as static constants with no instance
 * state.
 */
package renlaria;

import java.io.Serializable;

public class DcReportType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _BEFORE_VELSARO = 1;
    public static final int _AFTER_VELSARO = 2;
    public static final int _AFTER_RANK_CAL = 3;

    public DcReportType() {
    }
}
