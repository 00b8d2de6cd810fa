/*
 * Int codes for a segmentation rule's status, negative for off and failed and positive for
 * success, ongoing and default. No code is 0, so an unset int field matches none.
 */
package meltevel;

import java.io.Serializable;

public class emUserSegmentationRuleStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _USER_SEG_STATUS_OFF = -1;
    public static final int _USER_SEG_STATUS_FAILED = -2;
    public static final int _USER_SEG_STATUS_SUCC = 1;
    public static final int _USER_SEG_STATUS_ONGOING = 2;
    public static final int _USER_SEG_STATUS_DEFAULT = 3;
}
