/*
 * Defines two int account-type codes: 0 for number and 1 for string.
 */
package ralvora;

import java.io.Serializable;

public final class emUserAccountType implements Serializable {
    public static final int _EM_USER_ACCOUNT_NUMBER = 0;
    public static final int _EM_USER_ACCOUNT_STRING = 1;
}
