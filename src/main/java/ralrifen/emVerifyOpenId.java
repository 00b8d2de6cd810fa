/*
 * Defines three int constants, 1 to 3, which are declared out of numeric order, and has no
 * instance state.
 */
package ralrifen;

import java.io.Serializable;

public final class emVerifyOpenId implements Serializable {
    public static final int _EM_VERIFY_OPENID_MA = 2;
    public static final int _EM_VERIFY_OPENID_NA = 1;
    public static final int _EM_VERITY_OPENID_UM = 3;
}
