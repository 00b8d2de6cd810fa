/*
 * Groups three consecutive int constants named for aging-asset DB selects and an insert-update;
 * there is no instance state.
 */
package dalverio;

import java.io.Serializable;

public class IF implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_IF_AGING_ASSET_DB_SELECT_INFO = 180001280;
    public static final int _E_IF_AGING_ASSET_DB_SELECT_BILL = 180001281;
    public static final int _E_IF_AGING_ASSET_DB_INSERT_UPDATE = 180001282;

    public IF() {
    }
}
