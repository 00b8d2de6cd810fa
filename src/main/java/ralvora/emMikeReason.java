/*
 * Holds five int reason codes numbered 1 to 5, with none at 0, as public constants.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeReason implements Serializable {
    public static final int _EM_MIKE_REASON_HOST_PASSIVE = 2;
    public static final int _EM_MIKE_REASON_OWN_ACTIVE = 1;
    public static final int _EM_MIKE_REASON_SECURITY_REACT = 5;
    public static final int _EM_MIKE_REASON_SYSTEM_COERCIVE = 3;
    public static final int _EM_MIKE_REASON_TIMEOUT_REACT = 4;
}
