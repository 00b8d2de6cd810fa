/*
 * Defines five int user-status codes, from 0 to 4, as public constants, with no state or methods.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeUserStatus implements Serializable {
    public static final int _EM_MIKE_USER_STATUS_CANCEL = 2;
    public static final int _EM_MIKE_USER_STATUS_CONNECTING = 3;
    public static final int _EM_MIKE_USER_STATUS_IN_WAITING = 1;
    public static final int _EM_MIKE_USER_STATUS_NO_ANSWER = 0;
    public static final int _EM_MIKE_USER_STATUS_OVER = 4;
}
