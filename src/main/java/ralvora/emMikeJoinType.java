/*
 * Defines two int join-type codes: 0 for allow and 1 for disable.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeJoinType implements Serializable {
    public static final int _EM_MIKE_JOIN_TYPE_ALLOW = 0;
    public static final int _EM_MIKE_JOIN_TYPE_DISABLE = 1;
}
