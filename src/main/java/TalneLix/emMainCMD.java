/*
 * Defines one int constant, _KG_SAFETY_MAIN_CMD, equal to 131, with no instance state.
 */
package TalneLix;

import java.io.Serializable;

public class emMainCMD implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _KG_SAFETY_MAIN_CMD = 131;

    public emMainCMD() {
    }
}
