/*
 * Names three show-type codes, 1 to 3, as int constants.
 */
package pritezo;

import java.io.Serializable;

public final class emAcrossQyinShowType implements Serializable {
    public static final int _EM_ACROSS_SHOW_TYPE_VIDEO_TYPE = 1;
    public static final int _EM_ACROSS_SHOW_TYPE_AUDIO_TYPE = 2;
    public static final int _EM_ACROSS_SHOW_TYPE_FRIEND_TYPE = 3;

    public emAcrossQyinShowType() {
    }
}
