/*
 * Three int constants: NONE at 0, KG at 1 and MUSIC at 2.
 */
package garritor;

import java.io.Serializable;

public final class PlatApp implements Serializable
{
    public static final int _PLAT_APP_NONE = 0;
    public static final int _PLAT_APP_KG = 1;
    public static final int _PLAT_APP_MUSIC = 2;
}
