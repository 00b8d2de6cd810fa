/*
 * Holds one int constant, equal to 1, and no behavior.
 */
package solviza;

import java.io.Serializable;

public class QueryMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _QUERY_MASK_BOX_OPEN_STATUS = 1;
}
