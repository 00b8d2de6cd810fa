/*
 * Four int constants, NONE at 0 through THREE at 3, with no other fields or methods.
 */
package garritor;

import java.io.Serializable;

public final class CoverCtrLevel implements Serializable
{
    public static final int _COVER_CTR_LEVEL_TWO = 2;
    public static final int _COVER_CTR_LEVEL_THREE = 3;
    public static final int _COVER_CTR_LEVEL_NONE = 0;
    public static final int _COVER_CTR_LEVEL_ONE = 1;
}
