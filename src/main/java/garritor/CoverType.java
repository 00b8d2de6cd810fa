/*
 * Five int constants running 0 to 4: NONE, AI_COVER, USER_VIDEO, HIGH_LIGHT and REAL_TIME, in that
 * numeric order.
 */
package garritor;

import java.io.Serializable;

public final class CoverType implements Serializable
{
    public static final int _COVER_TYPE_NONE = 0;
    public static final int _COVER_TYPE_REAL_TIME = 4;
    public static final int _COVER_TYPE_AI_COVER = 1;
    public static final int _COVER_TYPE_HIGH_LIGHT = 3;
    public static final int _COVER_TYPE_USER_VIDEO = 2;
}
