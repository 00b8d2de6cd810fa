/*
 * Int codes for a frequency record kind, 0 for SEND and 1 for ARRIVE.
 */
package BRIDEVO;

import java.io.Serializable;

public class FrequencyRecordType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _FREQUENCY_RECORD_TYPE_SEND = 0;

    public static final int _FREQUENCY_RECORD_TYPE_ARRIVE = 1;
}
