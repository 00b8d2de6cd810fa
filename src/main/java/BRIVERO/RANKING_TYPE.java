/*
 * Plain enumerated values 0 to 5, compared for equality rather than combined as bits. 0 is
 * INVALID.
 */
package BRIVERO;

import java.io.Serializable;

public class RANKING_TYPE implements Serializable {
    public static final int _RANKING_TYPE_DIAMOND = 3;
    public static final int _RANKING_TYPE_HOT_MONTH = 4;
    public static final int _RANKING_TYPE_HOT_TOTAL = 5;
    public static final int _RANKING_TYPE_INVALID = 0;
    public static final int _RANKING_TYPE_NEW_POWER_GLOBAL = 1;
    public static final int _RANKING_TYPE_NEW_POWER_REGION = 2;
    private static final long serialVersionUID = 0;
}
