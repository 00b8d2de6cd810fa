/*
 * Int codes for the live type: 0 means video and 1 means audio.
 */
package dorlevel;

import java.io.Serializable;

public final class LiveType implements Serializable {
    public static final int _LIVE_TYPE_AUDIO = 1;
    public static final int _LIVE_TYPE_VIDEO = 0;
}
