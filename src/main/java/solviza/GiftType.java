/*
 * Defines four int constants, 1 through 4. None is 0, so a default int field matches none of them.
 */
package solviza;

import java.io.Serializable;

public class GiftType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_GIFT_TYPE_GROUP = 1;
    public static final int _E_GIFT_TYPE_RESERVE = 2;
    public static final int _E_GIFT_TYPE_UNPAID = 3;
    public static final int _E_GIFT_TYPE_FLOWER = 4;
}
