/*
 * Holds two fixed int constants, _L5_MODID and _L5_CMDID, in a class with no instance state.
 */
package TalneLix;

import java.io.Serializable;

public class emL5 implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _L5_MODID = 271809;
    public static final int _L5_CMDID = 2883584;

    public emL5() {
    }
}
