/*
 * Four sort dimension codes, 1 through 4, covering daily and monthly consume and watch.
 */
package dorlevel;

import java.io.Serializable;

public final class emStatsSortType implements Serializable {
    public static final int _ENUM_STATS_DIMENSION_DAILY_CONSUME = 1;
    public static final int _ENUM_STATS_DIMENSION_DAILY_WATCH = 2;
    public static final int _ENUM_STATS_DIMENSION_MONTHLY_CONSUME = 3;
    public static final int _ENUM_STATS_DIMENSION_MONTHLY_WATCH = 4;
}
