/*
 * Defines two int role codes: 1 for host and 2 for member.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeRole implements Serializable {
    public static final int _EM_MIKE_ROLE_HOST = 1;
    public static final int _EM_MIKE_ROLE_MEMBER = 2;
}
