/*
 * Holds only three int constants, 0 to 2, one for all account types and one each for iOS and
 * Android; instances carry no data.
 */
package pellero;

import java.io.Serializable;

public class AccountType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _ENUM_ACCOUNT_TYPE_ALL = 0;
    public static final int _ENUM_ACCOUNT_TYPE_IOS = 1;
    public static final int _ENUM_ACCOUNT_TYPE_ANDROID = 2;

    public AccountType() {
    }
}
