/*
 * Lists six int codes, 0 to 5, for the outcome of comparing a left value with a right value. The
 * class holds only static constants, so serializing an instance carries no state.
 */
package renlaria;

import java.io.Serializable;

public class VerifyStatus implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 不校验
     */
    public static final int _NOT_VERIFY = 0;
    /**
     * 两边结果相同
     */
    public static final int _EQUAL_RESULT = 1;
    /**
     * 两边结果不相同
     */
    public static final int _NOT_EQUAL_RESULT = 2;
    /**
     * 仅左边存在
     */
    public static final int _ONLY_LEFT_EXIST = 3;
    /**
     * 仅右边存在
     */
    public static final int _ONLY_RIGHT_EXIST = 4;
    /**
     * 仅左边存在, 且值为0
     */
    public static final int _ONLY_LEFT_ZERO_EXIST = 5;

}
