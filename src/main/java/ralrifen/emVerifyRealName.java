/*
 * Defines three int constants with the values 1, 2 and 3 in declaration order, and has no instance
 * state.
 */
package ralrifen;

import java.io.Serializable;

public final class emVerifyRealName implements Serializable {
    public static final int _EM_VERIFY_REAL_NAME_MA = 1;
    public static final int _EM_VERIFY_REAL_NAME_UM = 2;
    public static final int _EM_VERITY_ID_TYPE_UM = 3;
}
