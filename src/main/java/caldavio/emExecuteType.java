package caldavio;

import java.io.Serializable;

/**
 * 支持执行条件 
 */
public final class emExecuteType implements Serializable {
    /**
     * 不允许执行
     */
    public static final int _emNotExecuteType = 0;
    /**
     * 允许执行
     */
    public static final int _emAllowExecuteType = 1;
    /**
     * 预执行
     */
    public static final int _emPreExecuteType = 2;
}
