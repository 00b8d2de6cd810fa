/*
 * Names five rank period codes as int constants: normal 1, day 2, weekly 3, month 4 and recent 5.
 */
package renlaria;

import java.io.Serializable;

public class UNIFORM_RANK_TYPE implements Serializable {
    public static final int _DAY_RANK = 2;
    public static final int _MONTH_RANK = 4;
    public static final int _NORMAL_RANK = 1;
    public static final int _RECENT_RANK = 5;
    public static final int _WEEKLY_RANK = 3;
    private static final long serialVersionUID = 0;
}
