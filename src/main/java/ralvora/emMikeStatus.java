/*
 * Defines four int status codes from 0 to 3, named none, waiting, going and over.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeStatus implements Serializable {
    public static final int _EM_MIKE_STATUS_GOING = 2;
    public static final int _EM_MIKE_STATUS_NONE = 0;
    public static final int _EM_MIKE_STATUS_OVER = 3;
    public static final int _EM_MIKE_STATUS_WAITING = 1;
}
