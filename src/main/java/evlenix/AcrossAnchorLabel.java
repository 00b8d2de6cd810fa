/*
 * Integer codes for an anchor label, with 0 meaning normal and 1 meaning black.
 */
package evlenix;

import java.io.Serializable;

public final class AcrossAnchorLabel implements Serializable {
    public static final int _ACROSS_ANCHOR_LABEL_BLACK = 1;
    public static final int _ACROSS_ANCHOR_LABEL_NORMAL = 0;
}
