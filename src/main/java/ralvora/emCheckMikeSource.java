/*
 * Two source codes, query 0 and heartbeat 1, as int constants.
 */
package ralvora;

import java.io.Serializable;

public final class emCheckMikeSource implements Serializable {
    public static final int _EM_CHECK_MIKE_SOURCE_HEARTBEAT = 1;
    public static final int _EM_CHECK_MIKE_SOURCE_QUERY = 0;
}
