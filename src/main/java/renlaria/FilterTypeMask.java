/*
 * Bit flags for filter types: 0 means none, and 1, 2, 4 and 8 are separate bits. OR-ing 2 and 8
 * gives 10 with both bits set, and each bit can then be tested with &.
 */
package renlaria;

import java.io.Serializable;

public class FilterTypeMask implements Serializable {
    public static final int _E_NOT_FILTER = 0;
    public static final int _E_FILTER_BY_SERVICE = 1;
    public static final int _E_FILTER_BY_EXPR = 2;
    public static final int _E_FILTER_BY_WHITELIST = 4;
    public static final int _E_FILTER_BY_BLACKLIST = 8;
    private static final long serialVersionUID = 0L;

    public FilterTypeMask() {
    }
}
