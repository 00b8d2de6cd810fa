package caldavio;

import java.io.Serializable;

/**
 * 运算类型 
 */
public final class emOperateType implements Serializable {
    /**
     * 大于
     */
    public static final int _emOperateGreater = 1;
    /**
     * 大于等于
     */
    public static final int _emOperateGreaterAndEqual = 2;
    /**
     * 小于
     */
    public static final int _emOperateLess = 3;
    /**
     * 小于等于
     */
    public static final int _emOperateLessAndEqual = 4;
    /**
     * 等于
     */
    public static final int _emOperateEqual = 5;
    /**
     * 不等于
     */
    public static final int _emOperateNotEqual = 6;
    /**
     * 集合中
     */
    public static final int _emOperateIn = 7;
    /**
     * 区间
     */
    public static final int _emOperateBetween = 8;
}
