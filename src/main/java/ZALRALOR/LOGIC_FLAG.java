/*
 * Holds two int constants for logic flags, 1 and 2; the class keeps no state.
 */
package ZALRALOR;

import java.io.Serializable;

public class LOGIC_FLAG implements Serializable {
    public static final int _E_LOGIC_FLAG_TRACE_IPIP = 1;
    public static final int _E_LOGIC_FLAG_ISO_REGION = 2;
    private static final long serialVersionUID = 0L;

    public LOGIC_FLAG() {
    }

}
