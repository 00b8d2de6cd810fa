/*
 * Integer codes for kinds of time-limited asset, kept as int constants rather than an enum; 0
 * marks an unknown type and the named kinds take 100 through 104.
 */
package bralebex;

import java.io.Serializable;

public class AGAING_ASSET_TYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_AGAING_ASSET_TYPE_FARM_WATCHDOG = 101;
    public static final int _E_AGAING_ASSET_TYPE_KTV_ATMOSPHERE = 102;
    public static final int _E_AGAING_ASSET_TYPE_ONMIKE_ANIMATION = 103;
    public static final int _E_AGAING_ASSET_TYPE_PREMIUM_ENTRY = 100;
    public static final int _E_AGAING_ASSET_TYPE_SINGING_STAGE = 104;
    public static final int _E_AGAING_ASSET_TYPE_UNKOWN = 0;
}
