/*
 * Holds one int constant, equal to 1, and no behavior.
 */
package solviza;

import java.io.Serializable;

public class ExtraMask implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_EXTRA_MASK_DEDUPLICATE_POOL_GIFT = 1;
}
