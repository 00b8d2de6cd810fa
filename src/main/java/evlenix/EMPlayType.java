/*
 * Integer codes for four play types, numbered 1 through 4; none of them uses 0.
 */
package evlenix;

import java.io.Serializable;

public final class EMPlayType implements Serializable {
    public static final int _PLAY_TYPE_BIG_HORN = 2;
    public static final int _PLAY_TYPE_EVVIVO_TOAST = 3;
    public static final int _PLAY_TYPE_LIVE_PK_BILL = 4;
    public static final int _PLAY_TYPE_NUDGE = 1;
}
