/*
 * Int codes for a frequency time window, 0 for RELATIVE and 1 for ABSOLUTE_DAY.
 */
package BRIDEVO;

import java.io.Serializable;

public class FrequencyTimeType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _FREQUENCY_TIME_TYPE_RELATIVE = 0;

    public static final int _FREQUENCY_TIME_TYPE_ABSOLUTE_DAY = 1;
}
