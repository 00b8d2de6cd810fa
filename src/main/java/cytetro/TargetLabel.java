/*
 * Source label codes 0 through 6, stored in the long label fields of MailTargetInfo and
 * UserCustomDataValueExtraInfo. Neither class checks that a value is in this range.
 */
package cytetro;

import java.io.Serializable;

public class TargetLabel implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _TARGET_LABEL_UNKOWN = 0;
    public static final int _TARGET_LABEL_NEARBY = 1;
    public static final int _TARGET_LABEL_KTV = 2;
    public static final int _TARGET_LABEL_LIVE = 3;
    public static final int _TARGET_LABEL_PROFILE = 4;
    public static final int _TARGET_LABEL_CONTACT = 5;
    public static final int _TARGET_LABEL_NEARBY_NEW_REG = 6;//新注册附近的人
}
