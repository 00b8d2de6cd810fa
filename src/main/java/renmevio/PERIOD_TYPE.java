/*
 * Integer codes for period lengths, from 0 for unknown through minute, hour, day, week and month
 * up to 6 for year, kept as public constants.
 */
package renmevio;

import java.io.Serializable;

public class PERIOD_TYPE
        implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_PERIOD_TYPE_UNKNOW = 0;
    public static final int _E_PERIOD_TYPE_MINUTE = 1;
    public static final int _E_PERIOD_TYPE_HOUR = 2;
    public static final int _E_PERIOD_TYPE_DAY = 3;
    public static final int _E_PERIOD_TYPE_WEEK = 4;
    public static final int _E_PERIOD_TYPE_MONTH = 5;
    public static final int _E_PERIOD_TYPE_YEAR = 6;
}
