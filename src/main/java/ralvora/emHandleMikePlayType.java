/*
 * Play action codes 1 to 3, for open, stop and remix update; none is 0.
 */
package ralvora;

import java.io.Serializable;

public final class emHandleMikePlayType implements Serializable {
    public static final int _EM_MIKE_PLAY_OPEN = 1;
    public static final int _EM_MIKE_PLAY_STOP = 2;
    public static final int _EM_MIKE_REMIX_UPDATE = 3;
}
