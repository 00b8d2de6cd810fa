/*
 * Bit flags for turnover data; each flag uses its own bit, so 0x1 | 0x4 = 0x5 marks both half-hour
 * and previous-day data.
 */
package melnera;

import java.io.Serializable;

public final class emIntegrateDataMask implements Serializable
{
    /**半小时流水数据**/
    public static final int _EM_INTEGRATE_DATA_MASK_HALF_HOUR_ANCHOR = 0x1;
    /**当日流水数据**/
    public static final int _EM_INTEGRATE_DATA_MASK_CUR_DATE_ANCHOR = 0x2;
    /**上日流水数据**/
    public static final int _EM_INTEGRATE_DATA_MASK_LAST_DATE_ANCHOR = 0x4;
}
