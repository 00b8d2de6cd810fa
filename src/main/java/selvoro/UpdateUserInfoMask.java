/*
 * Defines bit flags with distinct power-of-two values from 1 to 32, so several can be combined
 * with OR; for example nickname plus avatar gives 1 | 4 = 5, while 0 sets no bit.
 */
package selvoro;

import java.io.Serializable;

public class UpdateUserInfoMask implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _UPDATE_USER_INFO_MASK_AVATAR = 4;
    public static final int _UPDATE_USER_INFO_MASK_BIRTH = 32;
    public static final int _UPDATE_USER_INFO_MASK_COUNTRY = 8;
    public static final int _UPDATE_USER_INFO_MASK_GENDER = 2;
    public static final int _UPDATE_USER_INFO_MASK_INVALID = 0;
    public static final int _UPDATE_USER_INFO_MASK_LANGUAGE = 16;
    public static final int _UPDATE_USER_INFO_MASK_NICKNAME = 1;
}
