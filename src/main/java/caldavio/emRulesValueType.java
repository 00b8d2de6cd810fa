package caldavio;

import java.io.Serializable;

/**
 * 取值类型类型
 */
public final class emRulesValueType implements Serializable {
    /**
     * 普通取值
     */
    public static final int _emRulesValueTypeNormal = 0;
    /**
     * 集合取值
     */
    public static final int _emRulesValueTypeList = 1;
}
