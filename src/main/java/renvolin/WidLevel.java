/*
 * Names nine integer level codes as constants, running from 0 through 8 in rising order. The class
 * has no instance fields and no methods.
 */
package renvolin;

import java.io.Serializable;

public class WidLevel implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _WID_LEVEL_SIMPLE = 0;
    public static final int _WID_LEVEL_BRONZE = 1;
    public static final int _WID_LEVEL_SILVER = 2;
    public static final int _WID_LEVEL_GOLD = 3;
    public static final int _WID_LEVEL_EMERALD = 4;
    public static final int _WID_LEVEL_DIAMOND = 5;
    public static final int _WID_LEVEL_NOBLE = 6;
    public static final int _WID_LEVEL_EMPEROR = 7;
    public static final int _WID_LEVEL_GOD = 8;
}
