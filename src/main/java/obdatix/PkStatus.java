/*
 * Integer codes for pk states: 0 unknown, 1 inviting, 2 pk-ing, 3 punish, 4 show result, held as
 * constants only.
 */
package obdatix;

import java.io.Serializable;

public class PkStatus implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_PK_STATUS_INVITING = 1;
    public static final int _E_PK_STATUS_PK_ING = 2;
    public static final int _E_PK_STATUS_PUNISH = 3;
    public static final int _E_PK_STATUS_SHOW_RESULT = 4;
    public static final int _E_PK_STATUS_UNKNOWN = 0;
}
