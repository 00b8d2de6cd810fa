/*
 * Integer codes for the combine type: 0 none, 1 anchor to anchor, 2 anchor to audience.
 */
package melberen;

import java.io.Serializable;

public final class CombineType implements Serializable {
    public static final int _COMBINE_TYPE_ANCHOR2ANCHOR = 1;
    public static final int _COMBINE_TYPE_ANCHOR2AUDIENCE = 2;
    public static final int _COMBINE_TYPE_NONE = 0;
}
