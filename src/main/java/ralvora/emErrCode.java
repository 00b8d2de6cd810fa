/*
 * Error codes in two groups: small positive values 1 to 5 and negative values -23001 to -23004; no
 * code here is 0.
 */
package ralvora;

import java.io.Serializable;

public final class emErrCode implements Serializable {
    /**
     * Constants are listed alphabetically by name, not by value.
     */
    public static final int _EM_ERR_BLOCK_UNDERAGE_MIKE = -23003;
    public static final int _EM_ERR_IN_MIKE_CONNECTING = -23001;
    public static final int _EM_ERR_MIKE_INVITE_MIKE_UNVALID = 5;
    public static final int _EM_ERR_MIKE_USER_EXCEED_LIMIT = 1;
    public static final int _EM_ERR_MIKE_USER_NO_OPERATE_AUTHORITY = 4;
    public static final int _EM_ERR_MIKE_USER_NO_SUPPORT_MIKE = 3;
    public static final int _EM_ERR_MIKE_USER_ON_OTHER_MIKE = 2;
    public static final int _EM_ERR_NO_VERIFY_REAL_NAME = -23002;
    public static final int _EM_ERR_UNVALID_PLAY_REMIX = -23004;
}
