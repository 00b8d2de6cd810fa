package caldavio;

import java.io.Serializable;

/**
 * 字段取值类型 
 */
public final class emFieldType implements Serializable {
    /**
     * 整型字段
     */
    public static final int _emFieldInt = 1;
    /**
     * 字符串字段 
     */
    public static final int _emFieldString = 2;
    /**
     * 布尔字段 
     */
    public static final int _emFieldBool = 3;
}
