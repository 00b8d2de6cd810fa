/*
 * Holds int constants for picture types; only one, valued 0, is defined.
 */
package norrevex;

import java.io.Serializable;

public class emPicType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PIC_TYPE_DRIFT_BOTTLE = 0;

    public emPicType() {
    }
}
