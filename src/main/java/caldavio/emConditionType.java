/*
 * Int codes, from 1 to 5, for the kind of a condition: a month, a time range, a limit value, a
 * fixed value, or a batch of limit values. No code uses 0.
 */
package caldavio;

import java.io.Serializable;

public final class emConditionType implements Serializable {
    /**
     * 条件类型_月
     */
    public static final int _emConditionTypeMonth = 1;
    /**
     * 条件类型_时间范围
     */
    public static final int _emConditionTypeTimeDuration = 2;
    /**
     * 条件类型_限制值
     */
    public static final int _emConditionTypeLimitValue = 3;
    /**
     * 条件类型_固定值
     */
    public static final int _emConditionTypeFixedValue = 4;
    /**
     * 复杂类型_批量限制值
     */
    public static final int _emConditionTypeBatchLimitValue = 5;
}
