/*
 * Three int constants: NONE at 0, VIDEO at 1 and PIC at 2.
 */
package garritor;

import java.io.Serializable;

public final class CoverSubType implements Serializable
{
    public static final int _COVER_SUB_TYPE_PIC = 2;
    public static final int _COVER_SUB_TYPE_NONE = 0;
    public static final int _COVER_SUB_TYPE_VIDEO = 1;
}
