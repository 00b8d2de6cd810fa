/*
 * Defines eleven int constants, 0 through 10, in three bands: 0 to 4, 5 to 7 and 8 to 10. They are
 * compile-time constants, so they are inlined into code that uses them, and renumbering them
 * requires recompiling every caller.
 */
package solviza;

import java.io.Serializable;

public class GiftPoolType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _E_GIFT_POOL_TYPE_GROUP_UNKOWN = 0;
    public static final int _E_GIFT_POOL_TYPE_GROUP_FIRST = 1;
    public static final int _E_GIFT_POOL_TYPE_GROUP_SECOND = 2;
    public static final int _E_GIFT_POOL_TYPE_GROUP_THIRD = 3;
    public static final int _E_GIFT_POOL_TYPE_GROUP_FOURTH = 4;

    public static final int _E_GIFT_POOL_TYPE_PREPAID_RESERVE = 5;
    public static final int _E_GIFT_POOL_TYPE_PAID_RESERVE = 6;
    public static final int _E_GIFT_POOL_TYPE_UNPAID_RESERVE = 7;

    public static final int _E_GIFT_POOL_TYPE_WHALE_FIRST = 8;
    public static final int _E_GIFT_POOL_TYPE_WHALE_SECOND = 9;
    public static final int _E_GIFT_POOL_TYPE_WHALE_THIRD = 10;
}
