/*
 * Defines eleven error flags as int constants. Each is a distinct power of two from 1 to 1024, so
 * several can be OR-ed into one value and tested apart. For example, 8 | 32 = 40 marks both the
 * account type flag and the gray UID suffix range flag.
 */
package pellero;

import java.io.Serializable;

public class EnumErrorMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_ERR_QUA = 1;
    public static final int _ENUM_ERR_APP_VERSION_ANDROID = 2;
    public static final int _ENUM_ERR_APP_VERSION_IOS = 4;
    public static final int _ENUM_ERR_ACCOUNT_TYPE = 8;
    public static final int _ENUM_ERR_MAIN_SUB_ACCOUNT = 16;
    public static final int _ENUM_ERR_GRAY_UID_SUFFIX_RANGE = 32;
    public static final int _ENUM_ERR_UID_PACKAGE = 64;
    public static final int _ENUM_ERR_USER_CIRCLE = 128;
    public static final int _ENUM_ERR_ABTEST = 256;
    public static final int _ENUM_ERR_RTA = 512;
    public static final int _ENUM_ERR_BWLIST = 1024;

    public EnumErrorMask() {
    }
}
