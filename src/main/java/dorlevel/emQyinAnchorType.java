/*
 * Anchor-type codes numbered 0 through 3, with 0 as ALL.
 */
package dorlevel;

import java.io.Serializable;

public final class emQyinAnchorType implements Serializable {
    public static final int _ENUM_QYIN_ANCHOR_TYPE_ALL = 0;
    public static final int _ENUM_QYIN_ANCHOR_TYPE_VIDEO = 1;
    public static final int _ENUM_QYIN_ANCHOR_TYPE_AUDIO = 2;
    public static final int _ENUM_QYIN_ANCHOR_TYPE_FRIEND = 3;
}
