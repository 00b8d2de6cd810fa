/*
 * Media mask bits: audio 1 and video 2 are separate bits, so both together give 3.
 */
package ralvora;

import java.io.Serializable;

public final class emMediaMask implements Serializable {
    public static final int _EM_MEDIA_MASK_AUDIO = 1;
    public static final int _EM_MEDIA_MASK_VIDEO = 2;
}
