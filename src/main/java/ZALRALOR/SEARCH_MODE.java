/*
 * Holds two int constants for search modes, 1 and 2; the value 1 matches the iMode default in both
 * request classes.
 */
package ZALRALOR;

import java.io.Serializable;

public class SEARCH_MODE implements Serializable {
    public static final int _E_SEARCH_MODE_BASE = 1;
    public static final int _E_SEARCH_MODE_BUSI = 2;
    private static final long serialVersionUID = 0L;

    public SEARCH_MODE() {
    }

}
