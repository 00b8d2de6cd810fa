/*
 * Chart identifier codes, where 0 marks an invalid chart.
 */
package elvedex;

import java.io.Serializable;

public class ChartID implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _CHART_ID_HOT = 2;
    public static final int _CHART_ID_INVALID = 0;
}
