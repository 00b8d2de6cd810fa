/*
 * Holds one command constant, 144; the class has no instance state.
 */
package CalviLin;

import java.io.Serializable;

public class emCmd implements Serializable {
    public static final int _CMD_COLLECT_SAFETY = 144;
    private static final long serialVersionUID = 0;
}
