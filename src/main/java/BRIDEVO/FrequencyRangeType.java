/*
 * Int codes for what a frequency range is keyed by: 0 for REPORT_ID, 1 for PUSH_STYLE and 2 for
 * both together.
 */
package BRIDEVO;

import java.io.Serializable;

public class FrequencyRangeType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _FREQUENCY_RANGE_TYPE_REPORT_ID = 0;

    public static final int _FREQUENCY_RANGE_TYPE_PUSH_STYLE = 1;

    public static final int _FREQUENCY_RANGE_TYPE_REPORT_ID_AND_PUSH_STYLE = 2;
}
