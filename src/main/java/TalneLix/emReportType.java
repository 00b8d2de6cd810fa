/*
 * Names five report-type codes as int constants numbered 1 to 5, with none using 0, in a class
 * with no instance state.
 */
package TalneLix;

import java.io.Serializable;

public class emReportType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _FROM_SERIES = 1;
    public static final int _FROM_BYPASS = 2;
    public static final int _FROM_CALLBACK = 3;
    public static final int _FROM_TOOL = 4;
    public static final int _FROM_MANAGEMENT = 5;

    public emReportType() {
    }
}
