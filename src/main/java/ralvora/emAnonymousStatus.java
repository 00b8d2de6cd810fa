/*
 * Two anonymity codes, 0 and 1, as int constants.
 */
package ralvora;

import java.io.Serializable;

public final class emAnonymousStatus implements Serializable {
    public static final int _EM_ANONYMOUS_NONE = 0;
    public static final int _EM_ANONYMOUS_YES = 1;
}
