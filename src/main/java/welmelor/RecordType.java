/*
 * Defines two int record type constants: reward is 0, refund is 1.
 */
package welmelor;

import java.io.Serializable;

public class RecordType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _REWARD = 0;
    public static final int _REFUND = 1;
}
