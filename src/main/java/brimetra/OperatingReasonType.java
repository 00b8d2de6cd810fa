/*
 * Groups six int codes, numbered 0 to 5 with no gaps, as static constants. The class has no
 * instance fields, and 0 is the UNKNOWN code.
 */
package brimetra;

import java.io.Serializable;

public class OperatingReasonType implements Serializable {
    public static final int _E_OPERATING_REASON_TYPE_HOT = 5;
    public static final int _E_OPERATING_REASON_TYPE_KTV_STAR = 3;
    public static final int _E_OPERATING_REASON_TYPE_LIVE_STAR = 2;
    public static final int _E_OPERATING_REASON_TYPE_POPULARITY = 4;
    public static final int _E_OPERATING_REASON_TYPE_TALENTED_STAR = 1;
    public static final int _E_OPERATING_REASON_TYPE_UNKNOWN = 0;
    private static final long serialVersionUID = 0L;
}
