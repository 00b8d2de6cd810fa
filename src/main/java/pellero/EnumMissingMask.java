/*
 * Defines nine missing-item flags as distinct powers of two from 1 to 256, so they combine by OR;
 * for example, 1 | 4 = 5 sets the platform flag and the iOS app version flag. The bits do not line
 * up with EnumErrorMask: the UID package flag is 32 here but 64 there.
 */
package pellero;

import java.io.Serializable;

public class EnumMissingMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_PLATFORM = 1;
    public static final int _ENUM_APP_VERSION_ANDROID = 2;
    public static final int _ENUM_APP_VERSION_IOS = 4;
    public static final int _ENUM_ACCOUNT_TYPE = 8;
    public static final int _ENUM_GRAY_UID_SUFFIX_RANGE = 16;
    public static final int _ENUM_UID_PACKAGE = 32;
    public static final int _ENUM_MAIN_SUB_ACCOUNT = 64;
    public static final int _ENUM_RTA = 128;
    public static final int _ENUM_USER_CIRCLE = 256;

    public EnumMissingMask() {
    }
}
