/*
 * Defines two int user-type codes: 0 for anchor and 1 for audience.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeUserType implements Serializable {
    public static final int _EM_MIKE_USER_TYPE_ANCHOR = 0;
    public static final int _EM_MIKE_USER_TYPE_AUDIENCE = 1;
}
