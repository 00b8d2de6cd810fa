/*
 * Holds one int constant named for the aging-asset DB module; no state.
 */
package dalverio;

import java.io.Serializable;

public class MOD_ID implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_MOD_ID_AGING_ASSET_DB = 298002960;

    public MOD_ID() {
    }
}
