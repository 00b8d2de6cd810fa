/*
 * Four int codes, 1 to 4, for item add modes: one accumulate mode and three replacement variants.
 */
package renlaria;

import java.io.Serializable;

public class ITEM_ADD_TYPE implements Serializable {
    public static final int _ACCUMULATE = 1;
    public static final int _REPLACEMENT = 2;
    public static final int _REPLACEMENT_LESS = 3;
    public static final int _REPLACEMENT_MORE = 4;
    private static final long serialVersionUID = 0;
}
