/*
 * Integer command codes held as public constants: one top-level value, 99, and two sub-codes under
 * it, 0 and 1.
 */
package calroro;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0;

    /**
    cmd
     */
    public static final int _E_CMD_LUCKY_BALL_ADAPTER = 99;

    /// 未定义
    public static final int _E_CMD_LUCKY_BALL_ADAPTER_UNKNOWN = 0;
    /// 获取红点
    public static final int _E_CMD_LUCKY_BALL_ADAPTER_GET_LUCKYBALL_REDDOT = 1;
}
