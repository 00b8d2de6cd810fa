/*
 * Two int constants: NONE at 0 and DEL at 1.
 */
package garritor;

import java.io.Serializable;

public final class CoverStatus implements Serializable
{
    public static final int _COVER_STATUS_NONE = 0;
    public static final int _COVER_STATUS_DEL = 1;
}
